/*
 * Dagger field injector for CityInfoDetailViewModel. It holds one Provider per dependency (bus,
 * ApiService, MainActivity), and injectMembers asks each provider for a value and writes it
 * directly into the matching field of the given instance. The factory calls it right after
 * construction.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityInfoDetailViewModel_MembersInjector implements MembersInjector<CityInfoDetailViewModel> {
  private final Provider<Bus> busProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<MainActivity> mainActivityProvider;

  public CityInfoDetailViewModel_MembersInjector(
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

  public static MembersInjector<CityInfoDetailViewModel> create(
      Provider<Bus> busProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<MainActivity> mainActivityProvider) {  
      return new CityInfoDetailViewModel_MembersInjector(busProvider, apiServiceProvider, mainActivityProvider);
  }

  @Override
  public void injectMembers(CityInfoDetailViewModel instance) {  
    // A null instance is rejected with an explicit exception before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked on every injection, so whether instances share one Bus, ApiService
    // or MainActivity depends on how each provider is scoped.
    instance.bus = busProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.activity = mainActivityProvider.get();
  }

}
