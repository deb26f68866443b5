/*
 * Writes a ProfileUserViewModel's full name and age text into nameInput and ageInput, one way
 * only; edits never return to the view model through this binding. Bit 0x1 marks a new or fully
 * changed view model, and bit 0x2 a full invalidation; each change sets its bit and schedules a
 * rebind. executeBindings takes and clears the bits under the lock. If either was set, it reads
 * both values afresh and writes both inputs.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.BR;
import cz.lansavo.tuddytuddy.R;

/**
 * Binding for the user's profile dialog. The inputs start with the view model's full name and
 * age; the caller reads them back and shows errors on the two input layouts.
 */
public class DialogEditUserProfileBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // nameLayout and ageLayout carry no expressions, so they are located by id into slots 3
        // and 4; the root and both inputs come from their tags at slots 0 to 2.
        sViewsWithIds.put(R.id.nameLayout, 3);
        sViewsWithIds.put(R.id.ageLayout, 4);
    }
    // views
    public final android.support.design.widget.TextInputEditText ageInput;
    public final android.support.design.widget.TextInputEditText nameInput;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.design.widget.TextInputLayout ageLayout;
    public final android.support.design.widget.TextInputLayout nameLayout;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.ProfileUserViewModel mViewModel;

    public DialogEditUserProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 counts the observed local fields, here only the view model in slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ageInput = (android.support.design.widget.TextInputEditText) bindings[2];
        // The inputs' lookup tags are cleared once they are found.
        this.ageInput.setTag(null);
        this.nameInput = (android.support.design.widget.TextInputEditText) bindings[1];
        this.nameInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ageLayout = (android.support.design.widget.TextInputLayout) bindings[4];
        this.nameLayout = (android.support.design.widget.TextInputLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, dropping a pending 0x1, but 0x2 by itself still makes the
                // next executeBindings refill both inputs.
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
                // Casting a value of any other type throws a ClassCastException.
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.ProfileUserViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.ProfileUserViewModel viewModel) {
        // Listens to this view model in slot 0 from now on, so its change notifications reach
        // onFieldChange.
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
                return onChangeViewModel((cz.lansavo.tuddytuddy.viewmodel.ProfileUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.lansavo.tuddytuddy.viewmodel.ProfileUserViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Just the all-properties notification counts; a change reported for a single named
            // property returns false and triggers no refresh.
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
            // Read and cleared in one locked step, so a change arriving during the writes below
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelAgeText = null;
        cz.lansavo.tuddytuddy.viewmodel.ProfileUserViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves both strings null, and both inputs are then set with
                // null text.
                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                    // read viewModel.ageText
                    viewModelAgeText = viewModel.getAgeText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageInput, viewModelAgeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static DialogEditUserProfileBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this layout's tag is refused with a RuntimeException.
        if (!"layout/dialog_edit_user_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEditUserProfileBinding(bindingComponent, view);
    }
}
