/*
 * Fills BaseBookingsAdapter's apiService, preferenceStorage and activity fields from Dagger
 * providers, reading each provider once per injection. These are the fields the adapter's
 * loadBookings depends on.
 */
package cz.lansavo.tuddytuddy.view.adapter;

import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBookingsAdapter_MembersInjector implements MembersInjector<BaseBookingsAdapter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePreferenceStorage> preferenceStorageProvider;

  private final Provider<MainActivity> activityProvider;

  public BaseBookingsAdapter_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> preferenceStorageProvider,
      Provider<MainActivity> activityProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, when injectMembers calls get() on it.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert preferenceStorageProvider != null;
    this.preferenceStorageProvider = preferenceStorageProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<BaseBookingsAdapter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> preferenceStorageProvider,
      Provider<MainActivity> activityProvider) {
    return new BaseBookingsAdapter_MembersInjector(
        apiServiceProvider, preferenceStorageProvider, activityProvider);
  }

  @Override
  public void injectMembers(BaseBookingsAdapter instance) {
    // A null adapter fails at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.preferenceStorage = preferenceStorageProvider.get();
    instance.activity = activityProvider.get();
  }
}
