/*
 * Fills six fields of a DashboardViewModel, including its Realm storage, from Dagger providers.
 * The static create method stores one provider per field. Each injectMembers call asks every
 * provider for a value once and writes it into the instance. The injector keeps no other state,
 * and sharing of values depends on provider scoping.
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

public final class DashboardViewModel_MembersInjector implements MembersInjector<DashboardViewModel> {
  /**
   * Providers are held rather than values, so each injection calls get() anew.
   */
  private final Provider<Bus> busProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<SharePreferenceStorage> sharePreferenceStorageProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<RealmStorage> realmStorageProvider;

  public DashboardViewModel_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<MainActivity> mainActivityProvider,
      Provider<SharePreferenceStorage> sharePreferenceStorageProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<RealmStorage> realmStorageProvider) {
    // These checks apply only when assertions are enabled at run time; otherwise nulls are stored
    // and fail inside injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert mainActivityProvider != null;
    this.mainActivityProvider = mainActivityProvider;
    assert sharePreferenceStorageProvider != null;
    this.sharePreferenceStorageProvider = sharePreferenceStorageProvider;
    assert firebaseAnalyticsManagerProvider != null;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    assert realmStorageProvider != null;
    this.realmStorageProvider = realmStorageProvider;
  }

  /**
   * The parameter order matches the constructor, with the activity before preference storage,
   * unlike the profile injector.
   */
  public static MembersInjector<DashboardViewModel> create(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<MainActivity> mainActivityProvider,
      Provider<SharePreferenceStorage> sharePreferenceStorageProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<RealmStorage> realmStorageProvider) {
    return new DashboardViewModel_MembersInjector(busProvider, apiServiceProvider, mainActivityProvider, sharePreferenceStorageProvider, firebaseAnalyticsManagerProvider, realmStorageProvider);
  }

  @Override
  public void injectMembers(DashboardViewModel instance) {
    // The check happens before any provider is called, so a null target leaves no side effects
    // from injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in order, one get() each. If a provider throws, the earlier fields stay set
    // and the later ones stay unset.
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.mainActivity = mainActivityProvider.get();
    instance.sharePreferenceStorage = sharePreferenceStorageProvider.get();
    instance.firebaseAnalyticsManager = firebaseAnalyticsManagerProvider.get();
    instance.realmStorage = realmStorageProvider.get();
  }
}
