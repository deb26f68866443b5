/*
 * Binds a SearchHistoryViewModel to a layout holding a RecyclerView inside a LinearLayout. Two
 * observations are kept: the view model at local id 1 and its items list at local id 0. A change
 * reported by either sets a dirty bit and schedules a rebind. executeBindings reads items and
 * itemView from the model, moves the list observation to the current list, and hands both to the
 * binding collection adapter that fills the RecyclerView. The linear layout manager is set only on
 * a full invalidation.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cz.lansavo.tuddytuddy.viewmodel.ItemSearchHistoryViewModel;
import cz.lansavo.tuddytuddy.viewmodel.SearchHistoryViewModel;

@SuppressWarnings("unchecked")
public class FragmentSearchHistoryBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.LinearLayout container;
    // variables
    @Nullable
    private SearchHistoryViewModel viewModel;

    public FragmentSearchHistoryBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed local ids, 0 for the items list and 1 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in every mask tested in executeBindings, so a full
                // invalidation sets both the layout manager and the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 152 :
                setViewModel((SearchHistoryViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchHistoryViewModel viewModel) {
        // The model is registered here at local id 1. Its items list is registered separately in
        // executeBindings, because the list is known only after the model is read.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // This cast relies on local id 0 holding the items list, which holds because only
                // executeBindings registers there.
                return onChangeViewModelItems((android.databinding.ObservableList<ItemSearchHistoryViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((SearchHistoryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the list dirty; any other id returns false, and this call then leads to
     * no rebind.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<ItemSearchHistoryViewModel> viewModelItems, int fieldId) {
        // field id 0 means the whole list changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SearchHistoryViewModel viewModel, int fieldId) {
        // field id 0 means all properties of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps changes reported during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<ItemSearchHistoryViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter.ItemView viewModelBinding = null;
        SearchHistoryViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                // With a null model both values stay null, so the registration below drops the old
                // list and the adapter is given a null list.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.binding
                    viewModelBinding = viewModel.itemView;
                }
                // Registering again on each pass moves the list observation from a replaced
                // model's list to the current one.
                updateRegistration(0, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x4 comes only from invalidateAll, so the layout manager is installed once per
            // full invalidation and not on each list change.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This call runs whenever any bit is set. itemView is wrapped by toItemViewArg, and no
            // custom adapter factory or stable item ids are passed.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelBinding), viewModelItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory)null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds)null);
        }
    }

    @NonNull
    public static FragmentSearchHistoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout is rejected, so views from another layout
        // cannot be bound.
        if (!"layout/fragment_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchHistoryBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
