/*
 * Dagger members injector that fills App's injected fields from two providers. It is built through
 * create and applied through injectMembers once the App object exists. Each call takes a new value
 * from each provider, and the provider's scope decides whether that value is a shared instance.
 */
package cz.lansavo.tuddytuddy;

import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<SharePreferenceStorage> sharePreferenceStorageProvider;
  private final Provider<ApiService> apiServiceProvider;

  public App_MembersInjector(
      Provider<SharePreferenceStorage> sharePreferenceStorageProvider,
      Provider<ApiService> apiServiceProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert sharePreferenceStorageProvider != null;
    this.sharePreferenceStorageProvider = sharePreferenceStorageProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<App> create(
      Provider<SharePreferenceStorage> sharePreferenceStorageProvider,
      Provider<ApiService> apiServiceProvider) {
    return new App_MembersInjector(sharePreferenceStorageProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(App instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so App has to declare them with at least package access,
    // not private.
    instance.preferenceStorage = sharePreferenceStorageProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
