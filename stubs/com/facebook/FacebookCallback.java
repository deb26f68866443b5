/*
 * Stand-in for the Facebook SDK's com.facebook.FacebookCallback (Facebook login is a sign-in
 * service that can't be had here): told how a sign-in ended.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
