/*
 * Dagger members injector for FindFragment. Each injectMembers call puts the main view model into
 * the base class field through the base injector's helper, then puts a FindViewModel from its
 * provider into the fragment's findViewModel.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.FindViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<FindViewModel> findViewModelProvider;

  public FindFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<FindViewModel> findViewModelProvider) {
    // Both null checks are asserts and run only with assertions enabled.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert findViewModelProvider != null;
    this.findViewModelProvider = findViewModelProvider;
  }

  public static MembersInjector<FindFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<FindViewModel> findViewModelProvider) {
    return new FindFragment_MembersInjector(mainViewModelProvider, findViewModelProvider);
  }

  @Override
  public void injectMembers(FindFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    // The fragment must not be used before this line has run, because its main-button listener and
    // lifecycle methods dereference findViewModel.
    instance.findViewModel = findViewModelProvider.get();
  }
}
