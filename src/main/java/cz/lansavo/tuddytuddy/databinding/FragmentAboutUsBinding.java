/*
 * Binds an AboutUsViewModel to a single text view. setViewModel registers for the model's
 * notifications. A whole-object change sets bit 0x1, an applicationVersion change sets bit 0x2,
 * and invalidateAll sets the redraw bit 0x4. Any of the three makes executeBindings reread getText
 * and write it to the text view.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.BR;

/**
 * Binding for the about screen. It shows the view model's text, the app's version, and follows
 * its later changes (property applicationVersion, which AboutUsViewModel.setText notifies).
 */
public class FragmentAboutUsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id, so both views are found only through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private cz.lansavo.tuddytuddy.viewmodel.AboutUsViewModel mViewModel;

    public FragmentAboutUsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed field: slot 0 holds the about model after setViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the redraw bit, one position above the two change bits.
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.viewModel :
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.AboutUsViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.AboutUsViewModel viewModel) {
        // Registers the new model before storing it, so its later notifications arrive under local
        // id 0.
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
                return onChangeViewModel((cz.lansavo.tuddytuddy.viewmodel.AboutUsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.lansavo.tuddytuddy.viewmodel.AboutUsViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // applicationVersion is the only named property that triggers a refresh; other named
            // properties fall through and return false.
            case BR.applicationVersion: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        cz.lansavo.tuddytuddy.viewmodel.AboutUsViewModel viewModel = mViewModel;

        // Mask 0x7 covers a set model, an applicationVersion change and a redraw, and each leads
        // to the same single getText read. For example, flags of 0x2 after an applicationVersion
        // notification still rewrite the text view with the current text.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentAboutUsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view with this layout's tag is accepted; otherwise a RuntimeException
        // reports the tag it found.
        if (!"layout/fragment_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAboutUsBinding(bindingComponent, view);
    }
}
