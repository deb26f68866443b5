/*
 * Backs the email form that either logs a user in or registers a new account, depending on the
 * registration flag. The layout binds the four text fields and the submit and forgot-password
 * buttons to this model. setBinding and then setupValidators must run before any submit, because
 * validation reads the bound inputs and the watchers. A submit first checks the form locally, then
 * calls the API through an observer that shows progress and errors on the activity. On success it
 * either stores credentials and opens the dashboard, or shows a confirmation and returns to the
 * login screen.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.content.DialogInterface;
import android.databinding.Bindable;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;

import cz.lansavo.tuddytuddy.App;
import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentLoginEmailBinding;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Credentials;
import cz.lansavo.tuddytuddy.model.entity.UserRequest;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.util.validator.EmailTextWatcher;
import cz.lansavo.tuddytuddy.util.validator.NameWatcher;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import javax.inject.Inject;

public class LoginEmailViewModel extends BaseViewModel implements DialogInterface.OnClickListener {

    @Inject
    ApiService apiService;
    @Inject
    MainActivity activity;
    @Inject
    SharePreferenceStorage storage;
    @Inject
    App app;
    @Inject
    FirebaseAnalyticsManager analyticsManager;

    /**
     * Set by setBinding and null until then; every validation method reads through it.
     */
    private FragmentLoginEmailBinding binding;
    // true: the form registers a new account, false: it logs in
    private boolean registration;
    private String email;
    private String password;
    private String firstName;
    private String lastName;

    private EmailTextWatcher emailWatcher;
    private NameWatcher firstNameWatcher;
    private NameWatcher lastNameWatcher;

    @Bindable
    public boolean isRegistration() {
        return registration;
    }

    @Bindable
    public void setRegistration(boolean registration) {
        this.registration = registration;
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    @Bindable
    public void setEmail(String email) {
        this.email = email;
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    @Bindable
    public void setPassword(String password) {
        this.password = password;
    }

    @Bindable
    public String getFirstName() {
        return firstName;
    }

    @Bindable
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Bindable
    public String getLastName() {
        return lastName;
    }

    @Bindable
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Logs the tap first, then branches on registration. The flag is read only here, so changing
     * it between taps switches the request type for the next submit.
     */
    public void onSubmitClick(View view) {
        analyticsManager.logContentSelected(view);
        if (registration) {
            registerUser();
        } else {
            loginUser();
        }
    }

    private void registerUser() {
        if (isFormValid()) {
            // The request is sent only after all three field checks pass and carries all four
            // bound fields. The subscription goes to addSubscription in the base view model, with
            // withProgress(activity) composed around the call.
            addSubscription(apiService.register(new UserRequest(email, password, firstName, lastName))
                    .compose(withProgress(activity))
                    .subscribe(ObserverUtils.createObserver(
                            this::onRegisterSuccess,
                            this::showError,
                            activity
                    )));
        } else {
            // Both failed-validation paths show the same short toast, using the fragment's
            // context.
            Toast.makeText(getFragment().getContext(), R.string.error_form_login, Toast.LENGTH_SHORT).show();
        }
    }

    private void loginUser() {
        // Login checks only the email input's current error state; the name fields play no part
        // here.
        if (isEmailValid()) {
            addSubscription(apiService.login(new UserRequest(email, password))
                    .compose(withProgress(activity))
                    .subscribe(ObserverUtils.createObserver(
                            this::onLoginSuccess,
                            this::showError,
                            activity
                    )));
        } else {
            Toast.makeText(getFragment().getContext(), R.string.error_form_login, Toast.LENGTH_SHORT).show();
        }
    }

    private void onLoginSuccess(Credentials credentials) {
        // Credentials are stored before showFragment, updateNavigation and sendPushToken run, so
        // those later steps happen after storage already holds the new login.
        storage.saveCredentials(credentials);

        getFragment().showFragment(FragmentType.DASHBOARD_FRAGMENT);
        activity.updateNavigation();
        app.sendPushToken();
    }

    private void onRegisterSuccess(Credentials credentials) {
        // The returned credentials are not stored here. The user sees a long snackbar on the
        // fragment's view and is sent to the login screen to sign in.
        Snackbar.make(getFragment().getView(), R.string.account_created, Snackbar.LENGTH_LONG).show();

        getFragment().showFragment(FragmentType.LOGIN_FRAGMENT);
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
    }

    public void onForgotPasswordClick(View view) {
        getFragment().showFragment(FragmentType.FORGOT_PASSWORD_FRAGMENT);
    }

    /**
     * Requires setBinding to have been called first, because it reads the binding's inputs. The
     * first-name watcher sits on firstNameInput and the last-name watcher on nameInput; both need a
     * length of at least 2.
     */
    public void setupValidators() {
        emailWatcher = new EmailTextWatcher(binding.emailInput, getFragment().getString(R.string.error_field_email));
        firstNameWatcher = new NameWatcher(binding.firstNameInput, 2, getFragment().getString(R.string.error_field_first_name));
        lastNameWatcher = new NameWatcher(binding.nameInput, 2, getFragment().getString(R.string.error_field_last_name));

        // Each watcher is kept in a field and also attached to its input. Typing triggers it, and
        // isFormValid reuses the same rules on submit.
        binding.emailInput.addTextChangedListener(emailWatcher);
        binding.firstNameInput.addTextChangedListener(firstNameWatcher);
        binding.nameInput.addTextChangedListener(lastNameWatcher);
    }

    public boolean isEmailValid() {
        // Reads only whether the email input currently shows an error. The text is not checked
        // again, and an input with no error set counts as valid.
        return binding.emailInput.getError() == null;
    }

    public boolean isFormValid() {
        // The && chain stops at the first failing field: for example, an invalid email means the
        // name watchers are not consulted. Every watcher must already exist, so setupValidators
        // has to have run first.
        return emailWatcher.isEmailValid(binding.emailInput.getText().toString()) &&
                        firstNameWatcher.isNameValid(binding.firstNameInput.getText().toString()) &&
                        lastNameWatcher.isNameValid(binding.nameInput.getText().toString());
    }

    public void setBinding(FragmentLoginEmailBinding binding) {
        this.binding = binding;
    }
}
