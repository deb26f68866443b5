/*
 * Shows one TextView row holding a title followed by a number, both read from an
 * ItemFoundPackagesRowItemViewModel. setViewModel does not register the view model, so property
 * changes inside it never reach onFieldChange. The text changes only when a new view model is set
 * or invalidateAll runs, and executeBindings then builds the string and sets it.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import cz.lansavo.tuddytuddy.viewmodel.ItemFoundPackagesRowItemViewModel;

public class ItemFoundPackageCountRowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView countText;
    // variables
    private ItemFoundPackagesRowItemViewModel viewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFoundPackageCountRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout has a single bound view, the root TextView at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.countText = (android.widget.TextView) bindings[0];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh and 0x1 a replaced view model. executeBindings treats both
            // the same way through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 152 :
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.ItemFoundPackagesRowItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ItemFoundPackagesRowItemViewModel viewModel) {
        // No updateRegistration call comes before this, so replacing the view model is the only
        // way its values get reread.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String countTextColon = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIconResId = 0;
        java.lang.String viewModelTitle = null;
        cz.lansavo.tuddytuddy.viewmodel.ItemFoundPackagesRowItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconResId
                    viewModelIconResId = viewModel.getIconResId();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }

            // Formats the title and getIconResId() as a space-separated pair. A title "Found" with
            // 3 gives "Found 3". A null view model keeps the defaults and gives "null 0".
            countTextColon = String.format("%s %d", viewModelTitle, Integer.valueOf(viewModelIconResId));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextColon);
        }
    }

    // binds an inflated layout, checking that the root view carries the expected layout tag
    public static ItemFoundPackageCountRowBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_found_package_count_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFoundPackageCountRowBinding(bindingComponent, view);
    }

}
