/*
 * Writes a view model's title into the root text view and follows that view model's change
 * notifications. setViewModel registers the model under local field id 0. A whole-object
 * notification from it then comes back through onFieldChange and sets the same bit 0x1 that a
 * fresh assignment sets, while invalidateAll uses bit 0x2. executeBindings takes the bits under
 * the lock and rewrites the text when either bit is set.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.BR;

/**
 * Binding for a spinner row that shows an allocation's title (variable viewModel).
 */
public class SpinnerItemAllocationViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.SpinnerAllocationViewModel mViewModel;

    public SpinnerItemAllocationViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, which setViewModel fills as local id
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.viewModel :
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.SpinnerAllocationViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.SpinnerAllocationViewModel viewModel) {
        // Moves the change listener to the new model before the field is replaced. Passing null
        // leaves no model observed.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is set even when the same model is passed again, so every call leads to a
            // pass that rereads the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed slot. Any other id is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.lansavo.tuddytuddy.viewmodel.SpinnerAllocationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.lansavo.tuddytuddy.viewmodel.SpinnerAllocationViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications count. A change reported for any single property id
            // returns false and leaves the flags untouched, so the title is not refreshed by it.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        cz.lansavo.tuddytuddy.viewmodel.SpinnerAllocationViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the title null, and setText is still called with it, which
                // leaves the row without text.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Throws a RuntimeException unless the view's plain tag is
     * "layout/spinner_item_allocation_view_0", and a null tag fails too.
     */
    public static SpinnerItemAllocationViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/spinner_item_allocation_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpinnerItemAllocationViewBinding(bindingComponent, view);
    }
}
