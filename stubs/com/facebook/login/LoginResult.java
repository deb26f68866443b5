/*
 * Stand-in for the Facebook SDK's com.facebook.login.LoginResult (Facebook login is a sign-in
 * service that can't be had here): a successful sign-in.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
