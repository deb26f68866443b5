/*
 * Binds the bio-editing dialog layout: it exposes the etBio input and its bioLayout wrapper and
 * accepts a ProfileGuideViewModel under variable id 152. The only value it writes to a view is the
 * ic_description icon, set as etBio's left drawable on a pass that follows invalidateAll, as in
 * the constructor.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel;

public class DialogEditBioBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    public final TextInputEditText etBio;
    public final TextInputLayout bioLayout;
    private final LinearLayout rootLayout;
    private long dirtyFlags;
    private ProfileGuideViewModel viewModel;

    public DialogEditBioBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field slot; onFieldChange routes slot 0 to onViewModelChange.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.etBio = (TextInputEditText) bindings[1];
        // etBio was found through its binding tag, so that tag is cleared here.
        this.etBio.setTag(null);
        this.bioLayout = (TextInputLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slot 1 (etBio) is not listed here; it is filled from the view's binding tag, which
        // the constructor then clears.
        viewsWithIds.put(R.id.bioLayout, 2);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the bit executeBindings tests, so the icon is reapplied after an
            // invalidate; bit 1 comes from onViewModelChange.
            dirtyFlags = 2L;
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
        switch (variableId) {
            // 152 routes to setViewModel; any other variable id is refused with false.
            case 152:
                setViewModel((ProfileGuideViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ProfileGuideViewModel viewModel) {
        this.viewModel = viewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((ProfileGuideViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(ProfileGuideViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 (all properties changed) marks bit 1 and reports the change.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock before any view is touched.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            // getDrawableFromResource resolves the drawable through etBio's context.
            TextViewBindingAdapter.setDrawableLeft(this.etBio, getDrawableFromResource(etBio, R.drawable.ic_description));
        }
    }

    public static DialogEditBioBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without the dialog_edit_bio layout tag is rejected with a RuntimeException.
        if (!"layout/dialog_edit_bio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEditBioBinding(bindingComponent, view);
    }
}
