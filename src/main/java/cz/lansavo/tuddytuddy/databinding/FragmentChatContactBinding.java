/*
 * Binds a chat-contact list screen to a ChatContactViewModel. The model's item list and item
 * binding are fed into a RecyclerView adapter from the bindingcollectionadapter library. The
 * binding observes two things: the view model in slot 1 and the list itself in slot 0. A change to
 * either sets a dirty bit, and the next pass rebuilds the adapter. The layout manager is set only
 * on a full rebind.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.R;

public class FragmentChatContactBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // The empty-state text has no binding expression, so it is found by id and placed in slot
        // 2.
        viewsWithIds.put(R.id.empty_state, 2);
    }
    // views
    public final android.widget.TextView emptyStateText;
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.ChatContactViewModel mViewModel;
    /**
     * Bit 0x1 is a list change, 0x2 a view-model change and 0x4 a full rebind. All three fall
     * inside the 0x7 mask used in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatContactBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 2 reserves two observer slots: slot 0 for the item list and slot 1 for the
        // view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.emptyStateText = (android.widget.TextView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a full rebind sets 0x4, so only this path, normally the first pass,
                // installs the linear layout manager.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 152 :
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.ChatContactViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.ChatContactViewModel viewModel) {
        // The model goes into observer slot 1 because slot 0 is reserved for the list, which
        // executeBindings registers later.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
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
                // Events from the list observer in slot 0 arrive here and those from the model in
                // slot 1 below. The cast relies on that slot assignment.
                return onItemsChanged((android.databinding.ObservableList<cz.lansavo.tuddytuddy.viewmodel.ItemChatContactViewModel>) object, fieldId);
            case 1 :
                return onViewModelChanged((cz.lansavo.tuddytuddy.viewmodel.ChatContactViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(android.databinding.ObservableList<cz.lansavo.tuddytuddy.viewmodel.ItemChatContactViewModel> Items, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(cz.lansavo.tuddytuddy.viewmodel.ChatContactViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter.ItemView viewModelItemBinding = null;
        cz.lansavo.tuddytuddy.viewmodel.ChatContactViewModel viewModel = mViewModel;
        android.databinding.ObservableList<cz.lansavo.tuddytuddy.viewmodel.ItemChatContactViewModel> viewModelItems = null;

        // Any pending bit (0x7) re-reads both model fields. With a null model both stay null, and
        // slot 0 is then registered with null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registering the current list here points slot 0 at the list object the model
                // holds now. Replacing the list inside the model therefore moves the observer to
                // the new list on the next pass that reads it.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Example: a list change sets only 0x1, so this block is skipped and the existing
            // layout manager is kept, while the adapter block below still runs.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is given the item binding and the list. Both the adapter factory and the
            // item-id provider are passed as null.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemBinding), viewModelItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory)null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds)null);
        }
    }
    public static FragmentChatContactBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged with exactly this layout string is accepted. Any other tag
        // throws a RuntimeException.
        if (!"layout/fragment_chat_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChatContactBinding(bindingComponent, view);
    }
}
