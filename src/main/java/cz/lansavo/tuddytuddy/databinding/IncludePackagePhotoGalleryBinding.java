/*
 * Shows a PackageViewModel's photo items in a RecyclerView that forms the whole included layout.
 * Changes arrive through two observed slots, the view model and its item list. onFieldChange turns
 * each change into a bit in dirtyFlags, and executeBindings later reads and clears those bits in
 * one locked step. It then re-fetches the item layout and list and hands both to the adapter. A
 * full invalidation also sets the one bit that installs the horizontal layout manager, which is
 * why construction ends with invalidateAll.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import cz.lansavo.tuddytuddy.viewmodel.ItemImageViewModel;
import cz.lansavo.tuddytuddy.viewmodel.PackageViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class IncludePackagePhotoGalleryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIntArray;
    /**
     * Pending-change bits, guarded by this object's lock: 0x1 is list content or view model field
     * 73, 0x2 is the view model replaced or all of its properties, 0x4 is view model field 72, and
     * 0x8 is full invalidation.
     */
    private long dirtyFlags;
    public final RecyclerView recyclerView;
    private PackageViewModel viewModel;

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    public IncludePackagePhotoGalleryBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed slots, 0 for the photo list and 1 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1L;
        // Collects the single view this layout binds; index 0 is the RecyclerView at the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArray);
        this.recyclerView = (RecyclerView)bindings[0];
        // The tag was only needed to find the view during mapping, so it is cleared afterwards.
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 set above with the full-invalidation bit, so the first pass also
        // installs the layout manager.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x8 falls inside both masks in executeBindings, so this
            // one bit redoes every binding.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // binding variable id of the view model
            case 152: {
                this.setViewModel((PackageViewModel) variable);
                break;
            }
            default: {
                // Any other variable id is not handled here; returning false tells the caller it
                // was ignored.
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setViewModel(PackageViewModel viewModel) {
        // Moves the slot-1 listener to the new view model, so its property notifications reach
        // onChangeViewModel.
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies observers of this binding about the new variable, then schedules
        // executeBindings instead of binding at once.
        this.notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeItems((ObservableList<ItemImageViewModel>) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModel((PackageViewModel) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Field id 0 on the list marks its contents as changed: bit 0x1 is set and true is returned so
     * a rebind gets scheduled. Other ids are ignored.
     */
    private boolean onChangeItems(final ObservableList<ItemImageViewModel> items, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Maps view model notifications to bits: 0 (all properties) to 0x2, field 72 to 0x4 and field
     * 73 to 0x1. executeBindings tests the four bits together, so any of them re-fetches both the
     * item layout and the list.
     */
    private boolean onChangeViewModel(final PackageViewModel viewModel, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 72: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 73: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and resetting under the lock means a change raised while views are being updated
        // sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableList<ItemImageViewModel> items = null;
        ItemView itemView = null;
        final PackageViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // With a null view model, both values stay null and the adapter is given no layout and
            // no items.
            if (viewModel != null) {
                itemView = viewModel.getPhotoItemView();
                items = viewModel.getPhotoItems();
            }
            // Re-points slot 0 at the current list, so later edits to it trigger onChangeItems for
            // this list and not a former one.
            this.updateRegistration(0, items);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // Runs only on full invalidation; orientation 0 is the horizontal constant, and false
            // keeps the normal item order.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // Wraps the single ItemView so one layout serves every item; no custom adapter factory
            // and no item-id provider are passed.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(itemView), items,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
    }

    public static IncludePackagePhotoGalleryBinding bind(View view, DataBindingComponent component) {
        // Accepts only a root whose tag names this layout; any other view, including one with a
        // null tag, throws.
        if ("layout/include_package_photo_gallery_0".equals(view.getTag())) {
            return new IncludePackagePhotoGalleryBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
