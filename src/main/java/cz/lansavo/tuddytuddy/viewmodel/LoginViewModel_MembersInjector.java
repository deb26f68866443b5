/*
 * Injects LoginViewModel's fields from six providers. The parameter order here puts storage before
 * activity, unlike the email view model's injector, so callers of create must follow this class's
 * own order. injectMembers asks each provider for a value on every call.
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

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<Bus> busProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePreferenceStorage> storageProvider;
  private final Provider<MainActivity> activityProvider;
  private final Provider<App> appProvider;
  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  public LoginViewModel_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> storageProvider,
      Provider<MainActivity> activityProvider,
      Provider<App> appProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    // The null checks are asserts and run only when assertions are enabled; otherwise a null
    // provider fails later in injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> storageProvider,
      Provider<MainActivity> activityProvider,
      Provider<App> appProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new LoginViewModel_MembersInjector(
        busProvider,
        apiServiceProvider,
        storageProvider,
        activityProvider,
        appProvider,
        analyticsManagerProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // A null target is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // bus is inherited from BaseViewModel, since LoginViewModel does not declare it. The other
    // five assignments cover every @Inject field of LoginViewModel.
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.storage = storageProvider.get();
    instance.activity = activityProvider.get();
    instance.app = appProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
  }
}
