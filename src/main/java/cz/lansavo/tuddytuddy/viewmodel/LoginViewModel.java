/*
 * Drives the login choice screen: email login, registration, skipping straight to the dashboard,
 * or Facebook login. initFacebookSdk must run before a Facebook tap, because it creates the
 * callback manager and registers this object as LoginManager's callback. The host reads that
 * manager through getCallbackManager. A successful Facebook result is exchanged with the API for
 * app credentials, which are stored before the dashboard opens.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.view.View;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import cz.lansavo.tuddytuddy.App;
import cz.lansavo.tuddytuddy.databinding.FragmentLoginBinding;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Credentials;
import cz.lansavo.tuddytuddy.model.entity.FacebookRequest;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.Arrays;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginViewModel extends BaseViewModel implements FacebookCallback<LoginResult> {

    @Inject
    ApiService apiService;
    @Inject
    SharePreferenceStorage storage;
    @Inject
    MainActivity activity;
    @Inject
    App app;
    @Inject
    FirebaseAnalyticsManager analyticsManager;

    private FragmentLoginBinding binding;
    /**
     * Null until initFacebookSdk runs, so getCallbackManager returns null before then.
     */
    private CallbackManager callbackManager;

    public void setBinding(FragmentLoginBinding binding) {
        this.binding = binding;
    }

    public void initFacebookSdk() {
        FacebookSdk.a(activity);
        FacebookSdk.a(true);
        FacebookSdk.a(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
        FacebookSdk.a(LoggingBehavior.DEVELOPER_ERRORS);

        // The manager passed to registerCallback is the same one getCallbackManager hands out, so
        // results delivered to it reach onSuccess, onCancel and onError here.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, this);
    }

    public void onFacebookLoginClick(View view) {
        analyticsManager.logContentSelected(view);
        Timber.d("Facebook login");
        LoginManager.getInstance().a(getFragment(), Arrays.asList("email", "user_birthday", "public_profile"));
    }

    public void onEmailLoginClick(View view) {
        analyticsManager.logContentSelected(view);
        getFragment().showFragment(FragmentType.LOGIN_EMAIL_FRAGMENT);
    }

    /**
     * Opens the dashboard without storing any credentials, then refreshes the activity's
     * navigation.
     */
    public void onSkipClick(View view) {
        analyticsManager.logContentSelected(view);
        getFragment().showFragment(FragmentType.DASHBOARD_FRAGMENT);
        activity.updateNavigation();
    }

    public void onRegisterClick(View view) {
        analyticsManager.logContentSelected(view);
        getFragment().showFragment(FragmentType.REGISTRATION_EMAIL_FRAGMENT);
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        AccessToken accessToken = loginResult.getAccessToken();
        Timber.d("Facebook token received");

        // The value taken from the access token is wrapped in a FacebookRequest and sent to
        // loginWithFacebook. Success and failure go through the same observer helper as email
        // login, with progress shown on the activity.
        addSubscription(apiService.loginWithFacebook(new FacebookRequest(accessToken.b()))
                .compose(withProgress(activity))
                .subscribe(ObserverUtils.createObserver(
                        this::onLoginSuccess,
                        this::showError,
                        activity
                )));
    }

    /**
     * Cancelling leaves the screen unchanged.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException e) {
        // Errors are only logged; the user sees no message.
        Timber.d("Facebook error: %s", e.getMessage());
    }

    private void onLoginSuccess(Credentials credentials) {
        // Mirrors the email login path: credentials are stored first, then showFragment,
        // updateNavigation and sendPushToken follow in that order.
        storage.saveCredentials(credentials);

        getFragment().showFragment(FragmentType.DASHBOARD_FRAGMENT);
        activity.updateNavigation();
        app.sendPushToken();
    }
}
