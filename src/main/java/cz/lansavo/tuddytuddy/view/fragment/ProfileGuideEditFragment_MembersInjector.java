/*
 * Fills the injectable fields of a ProfileGuideEditFragment. The base-class injector sets the
 * MainViewModel first, then profileGuideViewModel is filled from its provider. The provider is
 * asked on every injectMembers call, so sharing of the view model depends on the provider's scope.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileGuideEditFragment_MembersInjector implements MembersInjector<ProfileGuideEditFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<ProfileGuideViewModel> profileGuideViewModelProvider;

  public ProfileGuideEditFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ProfileGuideViewModel> profileGuideViewModelProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later, when get is called on it.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert profileGuideViewModelProvider != null;
    this.profileGuideViewModelProvider = profileGuideViewModelProvider;
  }

  /**
   * Returns a new injector on every call, holding exactly the two providers passed in.
   */
  public static MembersInjector<ProfileGuideEditFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ProfileGuideViewModel> profileGuideViewModelProvider) {
    return new ProfileGuideEditFragment_MembersInjector(
        mainViewModelProvider, profileGuideViewModelProvider);
  }

  @Override
  public void injectMembers(ProfileGuideEditFragment instance) {
    // Injecting into null fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the fragment's own field.
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    instance.profileGuideViewModel = profileGuideViewModelProvider.get();
  }
}
