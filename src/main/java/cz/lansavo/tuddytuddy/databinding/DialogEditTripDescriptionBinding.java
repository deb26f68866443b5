/*
 * Binds an EditTextDialogViewModel to the dialog in both directions. From model to view, a set or
 * fully changed view model marks bit 0x1, and executeBindings then copies getText into the input
 * layout's hint and getValue into the input. From view to model, a text watcher hands every edit
 * to setValue on whichever view model is current; it is installed only when the full-rebind bit
 * 0x2 is set. Bits are taken and cleared under the binding's lock before any view is touched.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.BR;

/**
 * Binding for the dialog that edits one long text of a trip. The input layout's hint is the view
 * model's text and the input is bound both ways to its value, so every edit goes to setValue.
 */
public class DialogEditTripDescriptionBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: all three views are found by their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.support.design.widget.TextInputLayout mboundView1;
    private final android.support.design.widget.TextInputEditText mboundView2;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.PackageViewModel.EditTextDialogViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.value
            //         is viewModel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            cz.lansavo.tuddytuddy.viewmodel.PackageViewModel.EditTextDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // With no view model set, the edit stays only in the view.
                viewModel.setValue((java.lang.String) (callbackArg_0));
            }
        }
    };

    public DialogEditTripDescriptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field: the view model in slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.widget.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.design.widget.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2, so the first executeBindings both fills the views and installs the
        // text watcher.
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
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.PackageViewModel.EditTextDialogViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.PackageViewModel.EditTextDialogViewModel viewModel) {
        // Registers for this view model's change notifications in slot 0, moving the listener off
        // any earlier view model.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.lansavo.tuddytuddy.viewmodel.PackageViewModel.EditTextDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.lansavo.tuddytuddy.viewmodel.PackageViewModel.EditTextDialogViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only a change for all properties marks the view model dirty; a single named property
            // change returns false, and the hint and text stay as they were.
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
        java.lang.String viewModelText = null;
        java.lang.String viewModelValue = null;
        cz.lansavo.tuddytuddy.viewmodel.PackageViewModel.EditTextDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves hint and text null, and both are set that way.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setHint(viewModelText);
            // If setValue goes on to report a change for all properties, this line puts back the
            // text the user just typed; setText skips a view whose text already matches, so the
            // input is not rewritten.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelValue);
        }
        // Bit 0x2 alone: swapping the view model sets only 0x1 and leaves the watcher in place,
        // which still works because the listener reads mViewModel on every change.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static DialogEditTripDescriptionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses, with a RuntimeException, any root not tagged for this layout.
        if (!"layout/dialog_edit_trip_description_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEditTripDescriptionBinding(bindingComponent, view);
    }
}
