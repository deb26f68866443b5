/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (absent from the served Firebase
 * artifacts): the Service base of the app's instance-id service, told when the token changes.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
