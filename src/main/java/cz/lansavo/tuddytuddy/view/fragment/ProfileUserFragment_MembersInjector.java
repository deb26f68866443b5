/*
 * Fills the injectable fields of a ProfileUserFragment. The base-class injector sets the
 * MainViewModel first, then profileUserViewModel is filled from its provider. The provider is
 * asked on every injectMembers call, so sharing of the view model depends on the provider's scope.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.ProfileUserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileUserFragment_MembersInjector implements MembersInjector<ProfileUserFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<ProfileUserViewModel> profileUserViewModelProvider;

  public ProfileUserFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ProfileUserViewModel> profileUserViewModelProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later, when get is called on it.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert profileUserViewModelProvider != null;
    this.profileUserViewModelProvider = profileUserViewModelProvider;
  }

  /**
   * Returns a new injector on every call, holding exactly the two providers passed in.
   */
  public static MembersInjector<ProfileUserFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ProfileUserViewModel> profileUserViewModelProvider) {
    return new ProfileUserFragment_MembersInjector(mainViewModelProvider, profileUserViewModelProvider);
  }

  @Override
  public void injectMembers(ProfileUserFragment instance) {
    // Injecting into null fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the fragment's own field.
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    instance.profileUserViewModel = profileUserViewModelProvider.get();
  }
}
