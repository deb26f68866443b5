/*
 * Exposes the root linear layout of a layout with no bound expressions. The binding takes no
 * variables, and its only state is one dirty bit that each rebind pass clears.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

/**
 * Binding for a text block of a city info page; callers add one text view per line to root.
 */
public class TextCityInfoContentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout root;

    public TextCityInfoContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // Inside this constructor the parameter root shadows the field, so the unqualified root
        // here and in setRootTag below means the View argument, not the field.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit 0x1, and the pass it schedules only clears that bit
                // again.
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
        // Every variable id is refused with false.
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
     * Throws a RuntimeException unless the view's plain tag is "layout/text_city_info_content_0",
     * and a null tag fails too.
     */
    public static TextCityInfoContentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/text_city_info_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TextCityInfoContentBinding(bindingComponent, view);
    }
}
