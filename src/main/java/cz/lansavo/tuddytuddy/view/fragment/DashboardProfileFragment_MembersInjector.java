/*
 * Supplies DashboardProfileFragment's dependencies through Dagger. Providers for MainViewModel and
 * DashboardProfileViewModel are kept from construction and read each time injectMembers runs,
 * filling the inherited field first and the fragment's own view model second.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.DashboardProfileViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardProfileFragment_MembersInjector implements MembersInjector<DashboardProfileFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<DashboardProfileViewModel> dashboardProfileViewModelProvider;

  public DashboardProfileFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<DashboardProfileViewModel> dashboardProfileViewModelProvider) {
    // Validated by assert only, which the JVM ignores unless assertions are turned on.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert dashboardProfileViewModelProvider != null;
    this.dashboardProfileViewModelProvider = dashboardProfileViewModelProvider;
  }

  /**
   * Convenience factory that returns the injector as its MembersInjector interface.
   */
  public static MembersInjector<DashboardProfileFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<DashboardProfileViewModel> dashboardProfileViewModelProvider) {
    return new DashboardProfileFragment_MembersInjector(
        mainViewModelProvider, dashboardProfileViewModelProvider);
  }

  @Override
  public void injectMembers(DashboardProfileFragment instance) {
    // A null target throws before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    // This direct field write needs the field to be visible within this package.
    instance.dashboardProfileViewModel = dashboardProfileViewModelProvider.get();
  }
}
