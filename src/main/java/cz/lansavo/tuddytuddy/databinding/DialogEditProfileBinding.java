/*
 * Copies a ProfileGuideViewModel's full name and age text into the two inputs, from model to view
 * only. It uses two dirty bits: 0x1 when the view model is set or reports a change to all its
 * properties, and 0x2 for invalidateAll. Setting a bit schedules a rebind. executeBindings then
 * takes and clears the bits under the lock and, if either was set, reads both values and writes
 * both inputs. Nothing flows back from the inputs to the view model.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.BR;
import cz.lansavo.tuddytuddy.R;

/**
 * Binding for the guide's profile dialog. The inputs start with the view model's full name and
 * age; the caller reads them back and shows errors on the two input layouts.
 */
public class DialogEditProfileBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two layouts have no expressions and are found by id into slots 3 and 4, after the
        // root and the two inputs, which are located by tag at 0 to 2.
        sViewsWithIds.put(R.id.tilFullName, 3);
        sViewsWithIds.put(R.id.tilAge, 4);
    }
    // views
    public final android.support.design.widget.TextInputEditText etAge;
    public final android.support.design.widget.TextInputEditText etFullName;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.design.widget.TextInputLayout tilAge;
    public final android.support.design.widget.TextInputLayout tilFullName;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel mViewModel;

    public DialogEditProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field: slot 0, the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etAge = (android.support.design.widget.TextInputEditText) bindings[2];
        // Tagged views lose their lookup tags once found; the id-mapped layouts are left
        // untouched.
        this.etAge.setTag(null);
        this.etFullName = (android.support.design.widget.TextInputEditText) bindings[1];
        this.etFullName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilAge = (android.support.design.widget.TextInputLayout) bindings[4];
        this.tilFullName = (android.support.design.widget.TextInputLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces every bit, including the all-ones start value, with 0x2,
                // which on its own passes the 0x3 test in executeBindings.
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
                // A value of another type fails this cast with a ClassCastException.
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel viewModel) {
        // Moves the change listener onto this view model in slot 0, so its notifications arrive in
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
                return onChangeViewModel((cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only a change for all properties marks the view model dirty; a change to one named
            // property returns false and the inputs keep their text.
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
        java.lang.String viewModelFullName2 = null;
        java.lang.String viewModelAgeText = null;
        cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model both strings stay null and are handed to setText as null.
                if (viewModel != null) {
                    // read viewModel.fullName2
                    viewModelFullName2 = viewModel.getFullName2();
                    // read viewModel.ageText
                    viewModelAgeText = viewModel.getAgeText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAge, viewModelAgeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFullName, viewModelFullName2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static DialogEditProfileBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root not tagged for this layout ends in a RuntimeException.
        if (!"layout/dialog_edit_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEditProfileBinding(bindingComponent, view);
    }
}
