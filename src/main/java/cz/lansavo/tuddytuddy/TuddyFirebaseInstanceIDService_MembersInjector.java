/*
 * Dagger members injector for the token refresh service that assigns its API service and
 * preference storage fields from two providers. It is built through create with both providers.
 * injectMembers rejects a null instance and then sets each field from its provider, in declaration
 * order.
 */
package cz.lansavo.tuddytuddy;

import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuddyFirebaseInstanceIDService_MembersInjector
    implements MembersInjector<TuddyFirebaseInstanceIDService> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePreferenceStorage> preferenceStorageProvider;

  public TuddyFirebaseInstanceIDService_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> preferenceStorageProvider) {
    // These null checks run only when Java assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert preferenceStorageProvider != null;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<TuddyFirebaseInstanceIDService> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> preferenceStorageProvider) {
    return new TuddyFirebaseInstanceIDService_MembersInjector(
        apiServiceProvider, preferenceStorageProvider);
  }

  @Override
  public void injectMembers(TuddyFirebaseInstanceIDService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call overwrites both fields, so injecting the service again on every token refresh
    // replaces the values set before.
    instance.apiService = apiServiceProvider.get();
    instance.preferenceStorage = preferenceStorageProvider.get();
  }
}
