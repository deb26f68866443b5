/*
 * Holds typed references to the views of the address/city info layout: the root, subjectName
 * (found by address_title) and addressLines (found by text_root). It declares no variables and
 * observes nothing, so setVariable refuses every id, onFieldChange always returns false and
 * executeBindings only clears the flag; callers reach the views through the public fields.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.lansavo.tuddytuddy.R;

public class AddressCityInfoContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public final TextView subjectName;
    public final LinearLayout addressLines;
    private long dirtyFlags;

    public AddressCityInfoContentBinding(DataBindingComponent bindingComponent, View root) {
        // No observed field slots, matching the empty onFieldChange switch.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Three slots: the root at 0, and subjectName and addressLines at 1 and 2 as mapped in
        // viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root was found through a binding tag; the other two are located by id.
        this.rootLayout.setTag(null);
        this.subjectName = (TextView) bindings[1];
        this.addressLines = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.address_title, 1);
        viewsWithIds.put(R.id.text_root, 2);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next pass clears
            // it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public static AddressCityInfoContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one for address_city_info_content, throwing a
        // RuntimeException.
        if (!"layout/address_city_info_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressCityInfoContentBinding(bindingComponent, view);
    }
}
