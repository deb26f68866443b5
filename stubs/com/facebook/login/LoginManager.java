/*
 * Stand-in for the Facebook SDK's com.facebook.login.LoginManager: Facebook login is a sign-in
 * service that can't be had here. a(fragment, permissions) = logInWithReadPermissions starts the
 * stand-in sign-in screen FacebookActivity for a result; the result comes back through the
 * fragment's onActivityResult to CallbackManager, and the registered callback gets onSuccess
 * (with the screen's access token), onCancel or onError. b() = logOut. It makes no key and calls
 * no server: the app's backend checks the token.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    /** The Facebook SDK's request code for login (0xface). */
    private static final int REQUEST_CODE = 0xface;
    private static final String TAG = "LoginManager";

    private static LoginManager instance;

    private AccessToken currentAccessToken;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, new CallbackManager.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                return LoginManager.this.onActivityResult(resultCode, data, callback);
            }
        });
    }

    public void a(Fragment fragment, Collection<String> permissions) {
        if (!FacebookSdk.isInitialized()) {
            throw new FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        Intent intent = new Intent(fragment.getActivity(), FacebookActivity.class)
                .putStringArrayListExtra(FacebookActivity.EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Clears only this manager's token; the SDK's logOut also clears the app-wide current access
     * token and profile.
     */
    public void b() {
        currentAccessToken = null;
    }

    private boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String token = data == null ? null : data.getStringExtra(FacebookActivity.EXTRA_TOKEN);
        String error = data == null ? null : data.getStringExtra(FacebookActivity.EXTRA_ERROR);
        if (resultCode == Activity.RESULT_OK && token != null) {
            currentAccessToken = new AccessToken(token);
            if (FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)) {
                Log.d(TAG, "Access token received: " + token);
            }
            callback.onSuccess(new LoginResult(currentAccessToken));
        } else if (error != null) {
            if (FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.DEVELOPER_ERRORS)) {
                Log.w(TAG, "Login failed: " + error);
            }
            callback.onError(new FacebookException(error));
        } else {
            callback.onCancel();
        }
        return true;
    }
}
