/*
 * Stand-in for the Facebook SDK's com.facebook.FacebookException (Facebook login is a sign-in
 * service that can't be had here): a failed sign-in.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
