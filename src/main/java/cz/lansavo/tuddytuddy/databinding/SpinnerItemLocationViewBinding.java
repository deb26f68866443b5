/*
 * Writes a location's name into the root text view. Bit 0x1 marks a newly set location and bit 0x2
 * marks a full invalidation, and executeBindings rewrites the text when either bit is set. The
 * location itself is not observed. Edits to a location that is already set show up only after
 * setItemLocation is called again or the binding is invalidated.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.view.View;

import cz.lansavo.tuddytuddy.BR;

/**
 * Binding for a spinner row that shows a location's name (variable itemLocation).
 */
public class SpinnerItemLocationViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;
    // variables
    private cz.lansavo.tuddytuddy.model.entity.Location mItemLocation;

    public SpinnerItemLocationViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: nothing here registers a listener on the bound location.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after construction the flags are 0x2. 0x2 & 0x3 is non-zero, so the
                // first pass writes the name, or null if no location has been set yet.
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
            case BR.itemLocation :
                setItemLocation((cz.lansavo.tuddytuddy.model.entity.Location) variable);
                return true;
        }
        return false;
    }

    public void setItemLocation(cz.lansavo.tuddytuddy.model.entity.Location itemLocation) {
        this.mItemLocation = itemLocation;
        synchronized(this) {
            // Bit 0x1 is set even if the same location is passed again, so each call triggers a
            // pass that rereads the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemLocation);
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
        cz.lansavo.tuddytuddy.model.entity.Location itemLocation = mItemLocation;
        java.lang.String itemLocationName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null location the name stays null, and setText receives null, which
                // leaves the row without text.
                if (itemLocation != null) {
                    // read itemLocation.name
                    itemLocationName = itemLocation.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemLocationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Throws a RuntimeException unless the view's plain tag is
     * "layout/spinner_item_location_view_0", and a null tag fails too.
     */
    public static SpinnerItemLocationViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/spinner_item_location_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpinnerItemLocationViewBinding(bindingComponent, view);
    }
}
