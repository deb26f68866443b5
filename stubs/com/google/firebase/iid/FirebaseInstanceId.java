/*
 * Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId): Firebase is a set
 * of Google servers, and the served artifact is too new for this code. The push token of this
 * install is made once, on the first request, and then kept for the life of the process.
 * Names as the callers call them: a() = getInstance, d() = getToken.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private String token;

    public static synchronized FirebaseInstanceId a() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String d() {
        // Never null, unlike Firebase's getToken before a token exists.
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
