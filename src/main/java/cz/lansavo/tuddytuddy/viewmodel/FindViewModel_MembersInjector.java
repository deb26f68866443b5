/*
 * Fills the dependency fields of a FindViewModel from six javax.inject providers, as a Dagger
 * MembersInjector. The providers are passed in once, through the constructor or create, and kept
 * for the injector's whole life. Each injectMembers call asks every provider for a value and
 * writes it straight into a field of the target, so those fields must stay non-private and
 * reachable from this package.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.RealmStorage;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindViewModel_MembersInjector implements MembersInjector<FindViewModel> {
  private final Provider<Bus> busProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePreferenceStorage> sharePreferenceStorageProvider;

  private final Provider<RealmStorage> realmStorageProvider;

  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  private final Provider<MainActivity> mainActivityProvider;

  public FindViewModel_MembersInjector(Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> sharePreferenceStorageProvider,
      Provider<RealmStorage> realmStorageProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider,
      Provider<MainActivity> mainActivityProvider) {  
    // These asserts run only when Java assertions are enabled. Without them, a null provider is
    // stored here and the failure shows up later as a NullPointerException from its get call in
    // injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePreferenceStorageProvider != null;
    this.sharePreferenceStorageProvider = sharePreferenceStorageProvider;
    assert realmStorageProvider != null;
    this.realmStorageProvider = realmStorageProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert mainActivityProvider != null;
    this.mainActivityProvider = mainActivityProvider;
  }

  public static MembersInjector<FindViewModel> create(Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> sharePreferenceStorageProvider,
      Provider<RealmStorage> realmStorageProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider,
      Provider<MainActivity> mainActivityProvider) {  
      return new FindViewModel_MembersInjector(busProvider, apiServiceProvider, sharePreferenceStorageProvider, realmStorageProvider, analyticsManagerProvider, mainActivityProvider);
  }

  @Override
  public void injectMembers(FindViewModel instance) {  
    // A null target is rejected here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked in this order on every call. If one throws, the fields set before it
    // stay set and the later fields keep their previous values.
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.preferenceStorage = sharePreferenceStorageProvider.get();
    instance.realmStorage = realmStorageProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.activity = mainActivityProvider.get();
  }

  
}
