/*
 * Receives its providers once at construction and, on every injectMembers call, asks each one for
 * a value and assigns it to the matching field. BookingConfirmationViewModel_Factory passes each
 * new view model through it, and the view model needs storage and the API service in place before
 * setBookingId can load anything.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the bus, API service, analytics and storage fields of BookingConfirmationViewModel. A null provider
 * trips an assert only when assertions are enabled.
 */
public final class BookingConfirmationViewModel_MembersInjector implements MembersInjector<BookingConfirmationViewModel> {
  private final Provider<Bus> busProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;
  private final Provider<SharePreferenceStorage> storageProvider;

  public BookingConfirmationViewModel_MembersInjector(Provider<Bus> busProvider, Provider<ApiService> apiServiceProvider, Provider<FirebaseAnalyticsManager> analyticsManagerProvider, Provider<SharePreferenceStorage> storageProvider) {
    // create forwards its arguments in the same positional order, so callers of either must pass
    // the providers as bus, API service, analytics, storage.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<BookingConfirmationViewModel> create(Provider<Bus> busProvider, Provider<ApiService> apiServiceProvider, Provider<FirebaseAnalyticsManager> analyticsManagerProvider, Provider<SharePreferenceStorage> storageProvider) {
    return new BookingConfirmationViewModel_MembersInjector(busProvider, apiServiceProvider, analyticsManagerProvider, storageProvider);
  }

  @Override
  public void injectMembers(BookingConfirmationViewModel instance) {
    // Null is rejected before any provider is asked, so no provider runs for a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.storage = storageProvider.get();
  }
}
