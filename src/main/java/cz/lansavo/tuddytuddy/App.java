/*
 * Application entry point that sets up app-wide services before any screen or service runs.
 * onCreate runs the setup steps in a fixed order and then tries to register the device for push
 * messages. initComponent builds the Dagger graph and injects this object's storage and API
 * fields, which sendPushToken reads. getAppComponent hands that same graph to services that inject
 * themselves.
 */
package cz.lansavo.tuddytuddy;

import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.leakcanary.LeakCanary;

import cz.lansavo.tuddytuddy.di.component.AppComponent;
import cz.lansavo.tuddytuddy.di.component.DaggerAppComponent;
import cz.lansavo.tuddytuddy.di.module.AppModule;
import cz.lansavo.tuddytuddy.di.module.NetworkModule;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Credentials;
import cz.lansavo.tuddytuddy.model.entity.ErrorNetworkMessage;
import cz.lansavo.tuddytuddy.model.entity.PushNotification;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.util.Utils;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class App extends MultiDexApplication {
  @Inject SharePreferenceStorage preferenceStorage;
  @Inject ApiService apiService;
  private AppComponent appComponent;

  @Override public void onCreate() {
    super.onCreate();

    LeakCanary.install(this);

    initFabric();
    initRealm();
    initComponent();

    // This call must come after initComponent, because before that step preferenceStorage and
    // apiService are still null.
    sendPushToken();
  }

  private void initFabric() {
    Fabric.a(this, new Crashlytics());
  }

  public void sendPushToken() {
    Credentials credentials = preferenceStorage.loadCredentials();
    String pushToken = FirebaseInstanceId.a().d();

    // A request is sent only when the stored credentials are valid and a push token exists. For
    // example, a logged-out user who has a token sends nothing.
    if (credentials.isValidCredential() && pushToken != null) {
      PushNotification pushNotification = new PushNotification(pushToken, Utils.getDeviceId(this));
      // The request runs on the io scheduler and its results arrive on the main thread. Errors
      // first pass through ObserverUtils.handleRetry, which decides whether to retry, before any
      // of them reach handleError.
      apiService.registerPushDevice(credentials.getToken(), pushNotification)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .retryWhen(ObserverUtils::handleRetry)
          .subscribe(this::handleNetworkError, this::handleError);
    }
  }

  private void handleError(Throwable throwable) {
  }

  private void handleNetworkError(ErrorNetworkMessage errorNetworkMessage) {
  }

  private void initRealm() {
    Realm.a(this);
    RealmConfiguration config = new RealmConfiguration.Builder()
        .a(11L)
        .a()
        .b();
    Realm.c(config);
  }

  private void initComponent() {
    appComponent = DaggerAppComponent.builder()
        .appModule(new AppModule(this))
        .networkModule(new NetworkModule())
        .build();

    appComponent.inject(this);
  }

  /**
   * Returns null until onCreate has run initComponent.
   */
  public AppComponent getAppComponent() {
    return appComponent;
  }
}
