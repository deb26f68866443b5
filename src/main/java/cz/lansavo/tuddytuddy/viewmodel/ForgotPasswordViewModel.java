/*
 * Backs the forgot-password screen. A text watcher checks the email field; when the field shows no
 * error, the API is asked for a password reset, and on success a toast is shown and the screen
 * returns to login. setBinding must run before setupEmailValidation or onResetClicked, because
 * both read binding.emailInput.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentForgotPasswordBinding;
import cz.lansavo.tuddytuddy.model.entity.RequestPasswordResetRequest;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.util.validator.EmailTextWatcher;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class ForgotPasswordViewModel extends BaseViewModel {

    private FragmentForgotPasswordBinding binding;
    private EmailTextWatcher emailWatcher;
    private String email;
    ApiService apiService;
    MainActivity mainActivity;

    public void setupEmailValidation() {
        emailWatcher = new EmailTextWatcher(binding.emailInput, getFragment().getString(R.string.error_field_email));
        binding.emailInput.addTextChangedListener(emailWatcher);
    }

    /**
     * Validity is read only from the input's error state, so a field that has never had an error
     * set counts as valid.
     */
    public boolean isEmailValid() {
        return binding.emailInput.getError() == null;
    }


    @Bindable
    public String getEmail() {
        return email;
    }

    @Bindable
    public void setEmail(String email) {
        this.email = email;
    }

    public void onResetClicked(View v) {

        if (isEmailValid()) {
            // The request is built from the email field, which holds whatever setEmail last
            // stored. A failure goes to showError, and the success value is ignored.
            apiService.requestPasswordReset(new RequestPasswordResetRequest(email))
                    .compose(withProgress(mainActivity))
                    .subscribe(ObserverUtils.createObserver(v1 -> onResetSucceeded((Void) v1),
                            o -> showError(o), mainActivity));
        } else {
            Log.i("ForgotPasswordViewModel", "invalid email: " + email);
        }
    }

    private void onResetSucceeded(Void v1) {
        Log.i("ForgotPasswordViewModel", "New password for email: " + email + " requested");
        getFragment().showToast(R.string.password_reset_message, Toast.LENGTH_LONG);
        getFragment().showFragment(FragmentType.LOGIN_FRAGMENT);
    }

    public void setBinding(FragmentForgotPasswordBinding binding) {
        this.binding = binding;
    }
}
