/*
 * Fills the bus, storage and analytics fields of a SearchHistoryViewModel from three providers.
 * The providers are stored when the injector is made and read on each injectMembers call.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.RealmStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryViewModel_MembersInjector implements MembersInjector<SearchHistoryViewModel> {
  private final Provider<Bus> busProvider;

  private final Provider<RealmStorage> realmStorageProvider;

  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  public SearchHistoryViewModel_MembersInjector(
			Provider<Bus> busProvider,
			Provider<RealmStorage> realmStorageProvider,
			Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    // Asserts check for null only when assertions are enabled.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert realmStorageProvider != null;
    this.realmStorageProvider = realmStorageProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<SearchHistoryViewModel> create(
			Provider<Bus> busProvider,
			Provider<RealmStorage> realmStorageProvider,
			Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new SearchHistoryViewModel_MembersInjector(
			  busProvider,
			  realmStorageProvider,
			  analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SearchHistoryViewModel instance) {
    // A null instance fails before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus set here is later copied onto each history item in loadItems.
    instance.bus = busProvider.get();
    instance.realmStorage = realmStorageProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
  }
}
