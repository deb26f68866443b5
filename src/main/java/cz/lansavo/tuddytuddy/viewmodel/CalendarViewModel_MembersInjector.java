/*
 * Fills the injected fields of a CalendarViewModel from four providers: an event bus, the API
 * service, preference storage and the main activity. The providers are stored when the injector is
 * built and are queried only inside injectMembers, so each injection takes one value from each
 * provider.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarViewModel_MembersInjector implements MembersInjector<CalendarViewModel> {
  private final Provider<Bus> busProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePreferenceStorage> storageProvider;
  private final Provider<MainActivity> activityProvider;

  public CalendarViewModel_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> storageProvider,
      Provider<MainActivity> activityProvider) {
    // When assertions are enabled, a null provider is rejected here, before any injection is
    // attempted.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<CalendarViewModel> create(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> storageProvider,
      Provider<MainActivity> activityProvider) {
    return new CalendarViewModel_MembersInjector(
        busProvider, apiServiceProvider, storageProvider, activityProvider);
  }

  @Override
  public void injectMembers(CalendarViewModel instance) {
    // A null target fails with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The bus field is not declared in CalendarViewModel itself; it is assigned here together
      // with the three fields that the view model declares.
      instance.bus = busProvider.get();
      instance.apiService = apiServiceProvider.get();
      instance.storage = storageProvider.get();
      instance.activity = activityProvider.get();
    }
  }
}
