/*
 * Fills the injected fields of a BookingSummaryViewModel from five providers: an event bus, the
 * API service, preference storage, the main activity and the analytics manager. The providers are
 * captured at construction and queried only when injectMembers runs, so each injection asks each
 * provider once for a value.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingSummaryViewModel_MembersInjector
    implements MembersInjector<BookingSummaryViewModel> {
  private final Provider<Bus> busProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePreferenceStorage> storageProvider;
  private final Provider<MainActivity> activityProvider;
  private final Provider<FirebaseAnalyticsManager> analyticsProvider;

  public BookingSummaryViewModel_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> storageProvider,
      Provider<MainActivity> activityProvider,
      Provider<FirebaseAnalyticsManager> analyticsProvider) {
    // When assertions are enabled, a null provider is rejected at construction, so a misconfigured
    // graph fails early.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BookingSummaryViewModel> create(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> storageProvider,
      Provider<MainActivity> activityProvider,
      Provider<FirebaseAnalyticsManager> analyticsProvider) {
    return new BookingSummaryViewModel_MembersInjector(
        busProvider, apiServiceProvider, storageProvider, activityProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BookingSummaryViewModel instance) {
    // A null target fails with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // BookingSummaryViewModel does not itself declare the bus field; it is assigned here along
      // with the four fields that the view model does declare.
      instance.bus = busProvider.get();
      instance.apiService = apiServiceProvider.get();
      instance.storage = storageProvider.get();
      instance.activity = activityProvider.get();
      instance.analyticsManager = analyticsProvider.get();
    }
  }
}
