/*
 * Holds references to a phrase row's root LinearLayout and its three TextViews for the phrase, its
 * translation and its pronunciation, which callers fill in directly. There are no variables or
 * expressions, so binding passes only reset the dirty flags. The constructor's invalidateAll
 * leaves one pass pending until executeBindings runs.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.R;

/**
 * Binding for a phrase row of a city info page: the phrase, its translation and its
 * pronunciation.
 */
public class PhaseCityInfoContentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 go to the three text views and slot 0 goes to the root, which is why
        // mapBindings asks for four slots.
        sViewsWithIds.put(R.id.phrase, 1);
        sViewsWithIds.put(R.id.translation, 2);
        sViewsWithIds.put(R.id.pronounce, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView phrase;
    public final android.widget.TextView translation;
    public final android.widget.TextView pronounce;

    public PhaseCityInfoContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.phrase = (android.widget.TextView) bindings[1];
        this.translation = (android.widget.TextView) bindings[2];
        this.pronounce = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected with false, because the row declares no variables.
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

    public static PhaseCityInfoContentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, throws with the found tag in the
        // message.
        if (!"layout/phase_city_info_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhaseCityInfoContentBinding(bindingComponent, view);
    }
}
