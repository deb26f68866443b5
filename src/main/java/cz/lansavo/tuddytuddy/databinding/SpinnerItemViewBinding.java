/*
 * Puts one string into a spinner row's text view. setItem stores the string and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings writes the stored string whenever either bit is set,
 * and no property of another object is read.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.BR;

/**
 * Binding for a spinner row that shows one string of the bound list (variable item).
 */
public class SpinnerItemViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;
    // variables
    private java.lang.String mItem;

    public SpinnerItemViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags are 0x2 after this call, so the first pass writes whatever mItem holds when it
        // runs, which is null if setItem has not been called.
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
        // Ids other than BR.item return false, telling the caller that the variable was not
        // applied here.
        switch(variableId) {
            case BR.item :
                setItem((java.lang.String) variable);
                return true;
        }
        return false;
    }

    public void setItem(java.lang.String item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 is set even for an unchanged string, so every call is followed by a pass
            // that writes the text again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            mDirtyFlags = 0;
        }
        // A null item goes straight to setText, which leaves the row without text.
        java.lang.String item = mItem;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Throws a RuntimeException unless the view's plain tag is "layout/spinner_item_view_0", and a
     * null tag fails too.
     */
    public static SpinnerItemViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/spinner_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpinnerItemViewBinding(bindingComponent, view);
    }
}
