/*
 * Stand-in for the Facebook SDK's com.facebook.AccessToken (Facebook login is a sign-in service
 * that can't be had here): the token a sign-in gave back, "fb-<account>", which the app's backend
 * checks. b() = getToken.
 */
package com.facebook;

public final class AccessToken {

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String b() {
        return token;
    }
}
