/*
 * Gives callers the root button of a layout that has no bound expressions. It accepts no
 * variables, and each rebind pass only clears its single dirty bit.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

/**
 * Binding for one chip of a picked list (interest, limitation, language, part of day); the
 * root button is the chip.
 */
public class SimpleOneItemViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.Button button;

    public SimpleOneItemViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the root button is the only mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.button = (android.widget.Button) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 schedules a pass that does nothing but clear it, so hasPendingBindings
                // turns false once that pass has run.
                mDirtyFlags = 0x1L;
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
        // Every variable id is refused with false, so setVariable calls have no effect on this
        // binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: the callers set the views' contents themselves.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Throws a RuntimeException unless the view's plain tag is "layout/simple_one_item_view_0". A
     * null tag fails as well, because equals on null is false.
     */
    public static SimpleOneItemViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/simple_one_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SimpleOneItemViewBinding(bindingComponent, view);
    }
}
