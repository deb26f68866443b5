/*
 * Fills the injectable fields of a PackageEditFragment. The base-class injector sets the
 * MainViewModel first, then the fragment's own PackageViewModel field is filled from its provider.
 * Each injectMembers call asks the providers again, so whether instances are shared depends on how
 * those providers are scoped.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.PackageViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageEditFragment_MembersInjector implements MembersInjector<PackageEditFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<PackageViewModel> packageViewModelProvider;

  public PackageEditFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<PackageViewModel> packageViewModelProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later, when get is called on it.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert packageViewModelProvider != null;
    this.packageViewModelProvider = packageViewModelProvider;
  }

  public static MembersInjector<PackageEditFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<PackageViewModel> packageViewModelProvider) {
    return new PackageEditFragment_MembersInjector(mainViewModelProvider, packageViewModelProvider);
  }

  @Override
  public void injectMembers(PackageEditFragment instance) {
    // Injecting into null fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass field, so the MainViewModel is in place
    // when packageViewModel is set.
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    instance.packageViewModel = packageViewModelProvider.get();
  }
}
