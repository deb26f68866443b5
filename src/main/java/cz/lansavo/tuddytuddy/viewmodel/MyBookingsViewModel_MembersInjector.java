/*
 * Fills the injectable fields of MyBookingsViewModel from four providers: an event bus, the API
 * service, preference storage and the main activity. The providers are kept at construction and
 * each one is queried again on every injectMembers call, so whether view models share an instance
 * depends on each provider.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookingsViewModel_MembersInjector
    implements MembersInjector<MyBookingsViewModel> {
  private final Provider<Bus> busProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePreferenceStorage> preferenceStorageProvider;

  private final Provider<MainActivity> activityProvider;

  public MyBookingsViewModel_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> preferenceStorageProvider,
      Provider<MainActivity> activityProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException in injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert preferenceStorageProvider != null;
    this.preferenceStorageProvider = preferenceStorageProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(MyBookingsViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // MyBookingsViewModel does not declare bus, so it comes from BaseViewModel, while the other
    // three are the view model's package-private fields.
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.preferenceStorage = preferenceStorageProvider.get();
    instance.activity = activityProvider.get();
  }

  public static MembersInjector<MyBookingsViewModel> create(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharePreferenceStorage> preferenceStorageProvider,
      Provider<MainActivity> activityProvider) {    return new MyBookingsViewModel_MembersInjector(
        busProvider, apiServiceProvider, preferenceStorageProvider, activityProvider);
  }
}
