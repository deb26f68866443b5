/*
 * Binding for the news-location dialog layout that holds only its root LinearLayout: it has no
 * variables and no observed fields, and executeBindings only clears the flag.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class DialogEditNewsLocationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public DialogEditNewsLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // One slot, the root; with no includes and no id map, both static tables are null.
        Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once it is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pending pass; hasPendingBindings reports it until executeBindings
            // resets it.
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
        // No variable ids are accepted; every call returns false.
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

    public static DialogEditNewsLocationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for dialog_edit_news_location is accepted; any other throws a
        // RuntimeException naming the tag found.
        if (!"layout/dialog_edit_news_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEditNewsLocationBinding(bindingComponent, view);
    }
}
