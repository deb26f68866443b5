/*
 * Dagger field injector for CityInfoViewModel. It stores a Provider for the bus, the ApiService
 * and the MainActivity, and injectMembers pulls one value from each and assigns it to the matching
 * field of the given view model. The factory calls it immediately after construction.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityInfoViewModel_MembersInjector implements MembersInjector<CityInfoViewModel> {
  private final Provider<Bus> busProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<MainActivity> mainActivityProvider;

  public CityInfoViewModel_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<MainActivity> mainActivityProvider) {  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;  
    assert mainActivityProvider != null;
    this.mainActivityProvider = mainActivityProvider;  
  }

  public static MembersInjector<CityInfoViewModel> create(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<MainActivity> mainActivityProvider) {  
      return new CityInfoViewModel_MembersInjector(busProvider, apiServiceProvider, mainActivityProvider);
  }

  @Override
  public void injectMembers(CityInfoViewModel instance) {  
    // A null instance fails fast with an explicit exception, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried on each injection, so sharing of these objects between view models
    // depends on how each provider is scoped.
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.activity = mainActivityProvider.get();
  }

}
