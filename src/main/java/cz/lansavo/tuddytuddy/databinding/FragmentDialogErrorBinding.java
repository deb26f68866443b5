/*
 * Binds an error dialog layout so its TextView shows the message from an ErrorDialogViewModel.
 * setViewModel observes the view model at local id 0 and marks bit 0x1. A notification with field
 * id 0 also sets 0x1, one with field id 127 sets 0x2, and invalidateAll sets 0x4. Any of these
 * bits makes executeBindings read getErrorMessage and push it to the text view; with a null view
 * model the text is set to null.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.lansavo.tuddytuddy.viewmodel.ErrorDialogViewModel;

public class FragmentDialogErrorBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView messageText;
    // variables
    private ErrorDialogViewModel viewModel;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long dirtyFlags = -1L;

    public FragmentDialogErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots, both found by binding tags: 0 is the root layout and 1 is the message text,
        // so no id lookup is needed.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.messageText = ((TextView) (bindings[1]));
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies within the 0x7 mask tested in executeBindings, so a full invalidation
            // refreshes the text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 152 is accepted; other ids return false without changing any state.
        if (152 == variableId) {
            setViewModel(((ErrorDialogViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ErrorDialogViewModel viewModel) {
        // Moves observation to the new view model, so its later notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(((ErrorDialogViewModel) (object)), fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets 0x1 and field id 127 sets 0x2, and both lead to the same text refresh; any
     * other id returns false with no rebind.
     */
    private boolean onChangeViewModel(ErrorDialogViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 127: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps any bits set during the pass for the next one.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        ErrorDialogViewModel viewModel = this.viewModel;

        // Example: a field 127 notification leaves 0x2 set; 0x2 & 0x7 is 2, so the message is
        // reread and set.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.getErrorMessage();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelMessage);
        }
    }

    @NonNull
    public static FragmentDialogErrorBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Views not tagged with this layout's marker are rejected with a RuntimeException.
        if (!"layout/fragment_dialog_error_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialogErrorBinding(bindingComponent, view);
    }
}
