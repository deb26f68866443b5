/*
 * Drives a loading overlay's visibility from one boolean variable. setVisible or setVariable
 * stores the value, marks a dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the bits under the object's lock, then shows the root FrameLayout when visible is true
 * and sets it to GONE otherwise. Because the constructor calls invalidateAll, the first pass
 * applies the default false and hides the overlay.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.BR;

/**
 * Binding for the loading overlay that activity_main includes: the overlay shows while visible is
 * true and is gone otherwise.
 */
public class LoadingViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    // variables
    private boolean mVisible;

    public LoadingViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root is slot 0 of a one-slot array, and no child views are looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means visible changed, so the 0x3
                // mask in executeBindings catches either one.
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
            case BR.visible :
                // The cast unboxes, so a null value throws NullPointerException and a non-Boolean
                // value throws ClassCastException.
                setVisible((boolean) variable);
                return true;
        }
        return false;
    }

    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared under the lock, a setVisible that arrives after the
            // snapshot sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        boolean visible = mVisible;
        int visibleViewVISIBLEViewGONE = 0;

        // For example, after setVisible(true) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // value becomes View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // visible ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static LoadingViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag also fails this check, because equals(null) is false.
        if (!"layout/loading_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoadingViewBinding(bindingComponent, view);
    }
}
