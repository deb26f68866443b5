/*
 * Fills a DashboardFragment's fields from two Dagger providers held since construction: the main
 * view model through the base class's injector helper, then the public dashboardViewModel field.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.DashboardViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<DashboardViewModel> dashboardViewModelProvider;

  public DashboardFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider) {
    // These are asserts only; with assertions disabled a null provider passes through to the
    // field.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert dashboardViewModelProvider != null;
    this.dashboardViewModelProvider = dashboardViewModelProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider) {
    return new DashboardFragment_MembersInjector(mainViewModelProvider, dashboardViewModelProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Checked before any injection, so a null fragment never reaches the base helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    // Set after the inherited field, so DashboardFragment has both once injection returns.
    instance.dashboardViewModel = dashboardViewModelProvider.get();
  }
}
