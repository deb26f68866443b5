/*
 * Dagger members injector for CityInfoFragment that holds three providers. For each fragment
 * passed to injectMembers it sets the inherited main view model through the base injector, then
 * writes the city info view model and the MainActivity field directly.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.CityInfoViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityInfoFragment_MembersInjector implements MembersInjector<CityInfoFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<CityInfoViewModel> cityInfoViewModelProvider;

  private final Provider<MainActivity> mainActivityProvider;

  public CityInfoFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<CityInfoViewModel> cityInfoViewModelProvider,
      Provider<MainActivity> mainActivityProvider) {
    // The null checks here are assert statements, so they take effect only with assertions
    // enabled.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert cityInfoViewModelProvider != null;
    this.cityInfoViewModelProvider = cityInfoViewModelProvider;
    assert mainActivityProvider != null;
    this.mainActivityProvider = mainActivityProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor; it wraps them in a new injector.
   */
  public static MembersInjector<CityInfoFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<CityInfoViewModel> cityInfoViewModelProvider,
      Provider<MainActivity> mainActivityProvider) {
    return new CityInfoFragment_MembersInjector(
        mainViewModelProvider, cityInfoViewModelProvider, mainActivityProvider);
  }

  @Override
  public void injectMembers(CityInfoFragment instance) {
    // Fails fast with a NullPointerException, so no provider is read for a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    // Each call reads the providers again; whether the same instance comes back depends on how the
    // providers are scoped.
    instance.cityInfoViewModel = cityInfoViewModelProvider.get();
    instance.mainActivity = mainActivityProvider.get();
  }
}
