/*
 * Fills the injected fields of a LoginEmailViewModel from six providers held since construction.
 * create and the constructor take the providers in the same fixed order. injectMembers pulls one
 * value from each provider on every call, so each injection asks the providers again instead of
 * reusing earlier values.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.App;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginEmailViewModel_MembersInjector implements MembersInjector<LoginEmailViewModel> {
  private final Provider<Bus> busProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<MainActivity> activityProvider;
  private final Provider<SharePreferenceStorage> storageProvider;
  private final Provider<App> appProvider;
  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  public LoginEmailViewModel_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<MainActivity> activityProvider,
      Provider<SharePreferenceStorage> storageProvider,
      Provider<App> appProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    // These asserts reject a null provider only when assertions are enabled; otherwise a null
    // provider surfaces later as a NullPointerException inside injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<LoginEmailViewModel> create(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<MainActivity> activityProvider,
      Provider<SharePreferenceStorage> storageProvider,
      Provider<App> appProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new LoginEmailViewModel_MembersInjector(
        busProvider,
        apiServiceProvider,
        activityProvider,
        storageProvider,
        appProvider,
        analyticsManagerProvider);
  }

  @Override
  public void injectMembers(LoginEmailViewModel instance) {
    // A null target fails at once with an explicit message, before any provider is asked, rather
    // than partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // bus is not declared in LoginEmailViewModel, so this assignment reaches a field it inherits
    // from BaseViewModel. The remaining five match the view model's own @Inject fields one to one.
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.activity = activityProvider.get();
    instance.storage = storageProvider.get();
    instance.app = appProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
  }
}
