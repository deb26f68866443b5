/*
 * Holds typed references to a root LinearLayout and its linkText TextView and binds no data.
 * Because it has no variables and observes nothing, setVariable and onFieldChange always return
 * false, and executeBindings only clears the dirty flags.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.R;

public class LinkCityInfoContentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // linkText is found by R.id.text and stored at slot 1; it carries no binding tag, so only
        // rootLayout's tag is cleared.
        sViewsWithIds.put(R.id.text, 1);
    }
    // views
    public final android.widget.TextView linkText;
    public final android.widget.LinearLayout rootLayout;

    public LinkCityInfoContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable slots are reserved because the layout declares no variables.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linkText = (android.widget.TextView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Every variable id is reported as not applied, since the layout has none.
            return false;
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
            // There is nothing to update, so clearing the flags is the whole pass, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = -1;
    public static LinkCityInfoContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged "layout/link_city_info_content_0" is accepted; any other tag,
        // including null, throws a RuntimeException.
        if (!"layout/link_city_info_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LinkCityInfoContentBinding(bindingComponent, view);
    }

}
