/*
 * Sets MainActivity's injected fields from Dagger providers: preference storage, analytics manager
 * and API service. The preference storage provider is read twice, once for preferenceStorage and
 * once for preferenceStorage2.
 */
package cz.lansavo.tuddytuddy.view.activity;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharePreferenceStorage> preferenceStorageProvider;

  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MainActivity_MembersInjector(
      Provider<SharePreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts check the providers only when Java assertions are enabled; otherwise a null
    // provider shows up later as a NullPointerException in injectMembers.
    assert preferenceStorageProvider != null;
    this.preferenceStorageProvider = preferenceStorageProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharePreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MainActivity_MembersInjector(
        preferenceStorageProvider, analyticsManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target fails at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferenceStorage = preferenceStorageProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    // Calls get() a second time; whether both fields hold the same object depends on the
    // provider's scope.
    instance.preferenceStorage2 = preferenceStorageProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
