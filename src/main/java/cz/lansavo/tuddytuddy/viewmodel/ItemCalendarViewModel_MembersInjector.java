/*
 * Sets the four injected fields of an ItemCalendarViewModel from Dagger providers. create or the
 * constructor stores one Provider per field. injectMembers then calls get on each provider and
 * assigns the result. Whether two view models share an object therefore depends on how each
 * binding is provided.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemCalendarViewModel_MembersInjector
    implements MembersInjector<ItemCalendarViewModel> {
  private final Provider<Bus> busProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePreferenceStorage> sharePreferenceStorageProvider;

  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  public ItemCalendarViewModel_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> sharePreferenceStorageProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // kept and fails later, in injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePreferenceStorageProvider != null;
    this.sharePreferenceStorageProvider = sharePreferenceStorageProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ItemCalendarViewModel> create(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> sharePreferenceStorageProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new ItemCalendarViewModel_MembersInjector(
        busProvider, apiServiceProvider, sharePreferenceStorageProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ItemCalendarViewModel instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again; bus is not declared in ItemCalendarViewModel
    // itself, so it is inherited from its base class.
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.sharePreferenceStorage = sharePreferenceStorageProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
  }
}
