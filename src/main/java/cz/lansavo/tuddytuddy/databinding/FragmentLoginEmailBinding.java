/*
 * Binds an email login and registration form to a LoginEmailViewModel in both directions. The
 * constructor captures nine tagged views and queues a full pass. setViewModel, and change notices
 * for email, password, registerBus, firstName and lastName, each set their own dirty bit.
 * executeBindings then reads only the properties whose bits are set and pushes them into the
 * fields, the layouts' visibility and the two buttons. In the other direction, text watchers
 * attached on a full invalidation send each edited field back through the matching setter, and the
 * registration flag decides which views show and what the submit button says.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.viewmodel.LoginEmailViewModel;

public class FragmentLoginEmailBinding extends ViewDataBinding {

    /**
     * Both are null, so every view is found by its layout tag.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    /**
     * The four edit fields are public; the layouts and buttons are private and changed only in
     * executeBindings.
     */
    public final android.support.design.widget.TextInputEditText emailInput;
    public final android.support.design.widget.TextInputEditText firstNameInput;
    public final android.support.design.widget.TextInputEditText nameInput;
    private final android.support.v4.widget.NestedScrollView scrollView;
    private final android.support.design.widget.TextInputLayout emailLayout;
    private final android.support.design.widget.TextInputLayout passwordLayout;
    private final android.widget.Button switchButton;
    private final android.widget.Button submitButton;
    public final android.support.design.widget.TextInputEditText passwordInput;
    /**
     * These listeners are created on the first bind and reused; clickListenerImpl calls
     * onSubmitClick and clickListenerImpl1 calls onForgotPasswordClick.
     */
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    /**
     * Pushes emailInput's text into setEmail; it runs only after executeBindings has attached it
     * as a text watcher, and it does nothing while no view model is set.
     */
    private android.databinding.InverseBindingListener firstTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail(newValue)
            java.lang.String newValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.lansavo.tuddytuddy.viewmodel.LoginEmailViewModel viewModel = FragmentLoginEmailBinding.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Example: typing "a" into an empty field calls setEmail("a"); if the view model
                // then notifies property 40, bit 0x2 is set and the next pass writes getEmail back
                // into emailInput.
                viewModel.setEmail(((java.lang.String) (newValue)));
            }
        }
    };
    /**
     * Pairs firstNameInput with firstName, the same pairing executeBindings uses when it fills
     * firstNameInput from getFirstName.
     */
    private android.databinding.InverseBindingListener secondTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            //         is viewModel.setFirstName(newValue)
            java.lang.String newValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.lansavo.tuddytuddy.viewmodel.LoginEmailViewModel viewModel = FragmentLoginEmailBinding.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFirstName(((java.lang.String) (newValue)));
            }
        }
    };

    /**
     * Pushes nameInput's text into setLastName, the reverse of the pass that fills nameInput from
     * getLastName.
     */
    private android.databinding.InverseBindingListener thirdTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            //         is viewModel.setLastName(newValue)
            java.lang.String newValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.lansavo.tuddytuddy.viewmodel.LoginEmailViewModel viewModel = FragmentLoginEmailBinding.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLastName(((java.lang.String) (newValue)));
            }
        }
    };
    /**
     * Pairs passwordInput with password in both directions.
     */
    private android.databinding.InverseBindingListener fourthTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword(newValue)
            java.lang.String newValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.lansavo.tuddytuddy.viewmodel.LoginEmailViewModel viewModel = FragmentLoginEmailBinding.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (newValue)));
            }
        }
    };
    private LoginEmailViewModel viewModel;
    /**
     * Bits: 0x1 view model set or all properties changed, 0x2 email, 0x4 password, 0x8
     * registerBus, 0x10 firstName, 0x20 lastName, 0x40 full invalidation; -1 starts with every bit
     * set.
     */
    private long dirtyFlags = -1L;

    public FragmentLoginEmailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, index 0, for the view model.
        super(bindingComponent, root, 1);
        // Nine tagged views, but the index order differs from the field order: passwordInput is 2,
        // emailLayout 3, firstNameInput 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.emailInput = (android.support.design.widget.TextInputEditText) bindings[1];
        this.emailInput.setTag(null);
        this.firstNameInput = (android.support.design.widget.TextInputEditText) bindings[4];
        this.firstNameInput.setTag(null);
        this.nameInput = (android.support.design.widget.TextInputEditText) bindings[6];
        this.nameInput.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.emailLayout = (android.support.design.widget.TextInputLayout) bindings[3];
        this.emailLayout.setTag(null);
        this.passwordLayout = (android.support.design.widget.TextInputLayout) bindings[5];
        this.passwordLayout.setTag(null);
        this.switchButton = (android.widget.Button) bindings[7];
        this.switchButton.setTag(null);
        this.submitButton = (android.widget.Button) bindings[8];
        this.submitButton.setTag(null);
        this.passwordInput = (android.support.design.widget.TextInputEditText) bindings[2];
        this.passwordInput.setTag(null);
        setRootTag(root);
        // Sets 0x40, which attaches the text watchers and passes every read mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough because every mask in executeBindings includes it; any pending
            // bits are replaced, not kept.
            dirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false and leaves the variable unset.
            case 152: // viewModel
                setViewModel((cz.lansavo.tuddytuddy.viewmodel.LoginEmailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(cz.lansavo.tuddytuddy.viewmodel.LoginEmailViewModel ViewModel) {
        // Observes the new view model in slot 0, so its property notices arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Only 0x1 is set; it is part of every read mask, so all properties are read again,
            // but the text watchers are not attached again because that needs 0x40.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Returning true from the chosen handler asks the base class for a rebind.
                return onViewModelChanged((cz.lansavo.tuddytuddy.viewmodel.LoginEmailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(cz.lansavo.tuddytuddy.viewmodel.LoginEmailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Id 0 means all properties changed, so it maps to 0x1, the same bit as a new view
            // model.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each known property id sets only its own bit, so the next pass reads just that
            // property; unknown ids return false and cause no rebind.
            case 40: { // email
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            // This property is read through isRegistration in executeBindings.
            case 121: { // registerBus
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 48: { // firstName
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 86: { // lastName
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 108: { // password
                synchronized (this) {
                    dirtyFlags |= 0x4L;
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
            // Takes a snapshot and clears the flags under the lock, so later notices set bits for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        boolean registerBusButtonLogin = false;
        android.view.View.OnClickListener viewModelOnSubmitClickAndroidViewViewAndroidViewViewOnClickListener = null;
        int registerBusViewVISIBLEViewGONE = 0;
        java.lang.String registerBusButtonLoginViewSubmitButtonAndroidStringLoginWithEmail = null;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelFirstName = null;
        int registerBusViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnForgotPasswordClickAndroidViewViewAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPassword = null;
        cz.lansavo.tuddytuddy.viewmodel.LoginEmailViewModel viewModel = this.viewModel;

        // 0x7f covers every bit from 0x1 to 0x40, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x49 combines registerBus, view model and full invalidation.
            if ((dirtyFlags & 0x49L) != 0) {
                // read viewModel.registerBus
                registerBusButtonLogin = ((viewModel != null) ? viewModel.isRegistration() : false);

                if ((dirtyFlags & 0x49L) != 0) {
                    if (registerBusButtonLogin) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }


                // Example: when isRegistration is true, emailLayout and passwordLayout get
                // VISIBLE, switchButton gets GONE and the submit button gets the registration
                // string; when it is false, the reverse applies and the button gets the
                // login_with_email string.
                registerBusViewVISIBLEViewGONE = ((registerBusButtonLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                registerBusButtonLoginViewSubmitButtonAndroidStringLoginWithEmail = ((registerBusButtonLogin) ? (submitButton.getResources().getString(R.string.registration)) : (submitButton.getResources().getString(R.string.login_with_email)));

                registerBusViewGONEViewVISIBLE = ((registerBusButtonLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x43 combines email, view model and full invalidation; with a null view model the
            // field is given null text.
            if ((dirtyFlags & 0x43L) != 0) {


                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            // 0x41: the click handlers depend only on which view model is set, not on its
            // properties.
            if ((dirtyFlags & 0x41L) != 0) {


                if (viewModel != null) {
                    // read viewModel::onSubmitClick(android.view.View)
                    viewModelOnSubmitClickAndroidViewViewAndroidViewViewOnClickListener = ((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setViewModel(viewModel);
                    // read viewModel::onForgotPasswordClick(android.view.View)
                    viewModelOnForgotPasswordClickAndroidViewViewAndroidViewViewOnClickListener = ((clickListenerImpl1 == null) ? (clickListenerImpl1 = new OnClickListenerImpl1()) : clickListenerImpl1).setViewModel(viewModel);
                }
            }

            // The same pattern repeats for the other fields: 0x61 for lastName, 0x51 for firstName
            // and 0x45 for password, each together with 0x1 and 0x40.
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {


                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {


                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
            }
        }
        // Each write uses the same mask as its read, so a local that was not read in this pass is
        // never written to a view.
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmail);
        }
        // Watchers are attached only on a full invalidation, which the constructor triggers, so
        // they are in place before any typing and are not attached again on each property change.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, firstTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, secondTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, thirdTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, fourthTextListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelLastName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.emailLayout.setVisibility(registerBusViewVISIBLEViewGONE);
            this.passwordLayout.setVisibility(registerBusViewVISIBLEViewGONE);
            this.switchButton.setVisibility(registerBusViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, registerBusButtonLoginViewSubmitButtonAndroidStringLoginWithEmail);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // switchButton runs onForgotPasswordClick and submitButton runs onSubmitClick; with a
            // null view model both get null listeners.
            this.switchButton.setOnClickListener(viewModelOnForgotPasswordClickAndroidViewViewAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelOnSubmitClickAndroidViewViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
        }
    }

    public static FragmentLoginEmailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root without this layout tag and reports the tag it found.
        if (!"layout/fragment_login_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginEmailBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onSubmitClick of the view model it was last given.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private LoginEmailViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSubmitClick(arg0);
        }

        public OnClickListenerImpl setViewModel(LoginEmailViewModel viewModel) {
            this.viewModel = viewModel;
            // A null view model gives a null result, so no listener is returned.
            return viewModel == null ? null : this;
        }
    }

    /**
     * Forwards clicks to onForgotPasswordClick; it is wired to switchButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private LoginEmailViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onForgotPasswordClick(arg0);
        }

        public OnClickListenerImpl1 setViewModel(LoginEmailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
}
