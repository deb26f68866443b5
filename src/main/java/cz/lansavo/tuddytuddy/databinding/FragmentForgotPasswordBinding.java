/*
 * Connects the forgot-password layout to a ForgotPasswordViewModel in both directions.
 * executeBindings writes the view model's email into emailInput and wires submitButton to the view
 * model's onResetClicked. A text watcher copies what the user types back through setEmail. Pending
 * work is a bit set in dirtyFlags, taken and cleared under a lock: bit 1 marks the view model, bit
 * 2 one observed property and bit 4 a full refresh.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import cz.lansavo.tuddytuddy.viewmodel.ForgotPasswordViewModel;

public class FragmentForgotPasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all three come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final TextInputEditText emailInput;
    private final NestedScrollView scrollView;
    private final Button submitButton;
    private ForgotPasswordViewModel viewModel;
    private OnClickListenerImpl viewModelClickListener;
    /**
     * Runs on each edit once the watcher is installed, copying the current text into the view
     * model; nothing happens while no view model is set.
     */
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentForgotPasswordBinding.this.emailInput);
            ForgotPasswordViewModel viewModel = FragmentForgotPasswordBinding.this.viewModel;
            // This boolean is only a null check on the view model.
            boolean viewModelIsInvalidEmailPattern = (viewModel != null ? 1 : 0) != 0;
            if (viewModelIsInvalidEmailPattern) {
                viewModel.setEmail(textString);
            }

        }
    };
    /**
     * The constructor's invalidateAll replaces this with the single bit 4.
     */
    private long dirtyFlags = -1L;

    public FragmentForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field, the view model at slot 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emailInput = (TextInputEditText) bindings[1];
        this.emailInput.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Masks 7, 5 and 4 all contain bit 4, so it alone selects every block.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 152:
                this.setViewModel((ForgotPasswordViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(ForgotPasswordViewModel ViewModel) {
        // Moves the observer from any previous view model to this one under local id 0, so its
        // property changes reach onFieldChange.
        this.updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((ForgotPasswordViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ForgotPasswordViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            // fieldId 40 maps to bit 2, which only mask 7 contains, so it refreshes the email text
            // alone.
            case 40:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing under the lock keeps changes that arrive mid-bind for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnClickListenerImpl ViewModelOnClickAndroidViewViewonClickViewModelRequestAdviceandroidViewView = null;
        String ViewModelEmail = null;
        ForgotPasswordViewModel ViewModel = this.viewModel;
        // Any bit rereads the email; with a null view model the field is set to null.
        if ((dirtyFlags & 7L) != 0) {
            if (ViewModel != null) {
                ViewModelEmail = ViewModel.getEmail();
            }
            // Only a new view model or a full refresh rebuilds the click listener.
            if ((dirtyFlags & 5L) != 0) {
                if (ViewModel != null) {
                    if (this.viewModelClickListener == null) {
                        this.viewModelClickListener = new OnClickListenerImpl();
                    }
                    ViewModelOnClickAndroidViewViewonClickViewModelRequestAdviceandroidViewView = this.viewModelClickListener.setValue(ViewModel);
                }
            }
        }
        // Example: fieldId 40 sets bit 2. 2 & 7 is nonzero, so the text is set; 2 & 5 and 2 & 4
        // are zero, so the listener and watcher stay as they are.
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, ViewModelEmail);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Installed only on a full refresh; only the after-change inverse listener is given.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.textChangeListener);
        }
        if ((dirtyFlags & 5L) != 0) {
            // Receives null when the view model is null, which removes the click listener.
            this.submitButton.setOnClickListener(ViewModelOnClickAndroidViewViewonClickViewModelRequestAdviceandroidViewView);
        }
    }

    public static FragmentForgotPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged with this layout's name.
        if (!"layout/fragment_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:"
                    + view.getTag());
        }
        return new FragmentForgotPasswordBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ForgotPasswordViewModel value;

        public OnClickListenerImpl setValue(ForgotPasswordViewModel value) {
            this.value = value;
            // Null for a null view model, so the caller clears the listener rather than installing
            // one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onResetClicked(arg0);
        }
    }
}
