/*
 * Fills the injectable fields of a RegistrationEmailFragment. The base-class injector sets the
 * MainViewModel first, then loginEmailViewModel is filled from its provider. Each injectMembers
 * call asks the provider again, so sharing of the view model depends on the provider's scope.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.LoginEmailViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationEmailFragment_MembersInjector implements MembersInjector<RegistrationEmailFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<LoginEmailViewModel> loginEmailViewModelProvider;

  public RegistrationEmailFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<LoginEmailViewModel> loginEmailViewModelProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later, when get is called on it.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert loginEmailViewModelProvider != null;
    this.loginEmailViewModelProvider = loginEmailViewModelProvider;
  }

  /**
   * Returns a new injector on every call, holding exactly the two providers passed in.
   */
  public static MembersInjector<RegistrationEmailFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<LoginEmailViewModel> loginEmailViewModelProvider) {
    return new RegistrationEmailFragment_MembersInjector(mainViewModelProvider, loginEmailViewModelProvider);
  }

  @Override
  public void injectMembers(RegistrationEmailFragment instance) {
    if (instance == null) {
      // Injecting into null fails at once, before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the fragment's own field.
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    instance.loginEmailViewModel = loginEmailViewModelProvider.get();
  }
}
