/*
 * Receives push token refresh callbacks, injects its dependencies from the app's component, logs
 * the new token and saves it in shared preference storage.
 */
package cz.lansavo.tuddytuddy;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;

import javax.inject.Inject;

import timber.log.Timber;

public class TuddyFirebaseInstanceIDService extends FirebaseInstanceIdService {
  @Inject ApiService apiService;
  @Inject SharePreferenceStorage preferenceStorage;

  @Override public void onTokenRefresh() {
    ((App) getApplication()).getAppComponent().inject(this);
    String token = FirebaseInstanceId.a().d();
    Timber.d("Refreshed token: %s", token);
    preferenceStorage.savePushNotificationToken(token);
  }
}
