/*
 * Populates a CityInfoDetailFragment through Dagger. The three providers are kept from
 * construction, and injectMembers fills the inherited main view model through the base injector's
 * helper, then the detail view model, then the MainActivity reference.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.CityInfoDetailViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityInfoDetailFragment_MembersInjector implements MembersInjector<CityInfoDetailFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<CityInfoDetailViewModel> cityInfoDetailViewModelProvider;

  /**
   * Supplies the activity that the fragment stores in its mainActivity field.
   */
  private final Provider<MainActivity> mainActivityProvider;

  public CityInfoDetailFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<CityInfoDetailViewModel> cityInfoDetailViewModelProvider,
      Provider<MainActivity> mainActivityProvider) {
    // Assertions are checked only when they are enabled, so in a normal run a null provider is
    // accepted here and stays in the field.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert cityInfoDetailViewModelProvider != null;
    this.cityInfoDetailViewModelProvider = cityInfoDetailViewModelProvider;
    assert mainActivityProvider != null;
    this.mainActivityProvider = mainActivityProvider;
  }

  public static MembersInjector<CityInfoDetailFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<CityInfoDetailViewModel> cityInfoDetailViewModelProvider,
      Provider<MainActivity> mainActivityProvider) {
    return new CityInfoDetailFragment_MembersInjector(
        mainViewModelProvider, cityInfoDetailViewModelProvider, mainActivityProvider);
  }

  @Override
  public void injectMembers(CityInfoDetailFragment instance) {
    // Checked before any provider is asked for a value, so no get() runs for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    instance.cityInfoDetailViewModel = cityInfoDetailViewModelProvider.get();
    // The activity comes from its own provider and is set last.
    instance.mainActivity = mainActivityProvider.get();
  }
}
