/*
 * Injects a LoginEmailFragment through Dagger's MembersInjector contract. The MainViewModel
 * provider goes to the base-class injector, and the LoginEmailViewModel provider fills the
 * fragment's viewModel field. Instances come from the constructor or the static create factory and
 * keep both providers for their lifetime.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.LoginEmailViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginEmailFragment_MembersInjector implements MembersInjector<LoginEmailFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;
  private final Provider<LoginEmailViewModel> loginEmailViewModelProvider;

  public LoginEmailFragment_MembersInjector(Provider<MainViewModel> mainViewModelProvider, Provider<LoginEmailViewModel> loginEmailViewModelProvider) {  
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert loginEmailViewModelProvider != null;
    this.loginEmailViewModelProvider = loginEmailViewModelProvider;
  }

  public static MembersInjector<LoginEmailFragment> create(Provider<MainViewModel> mainViewModelProvider, Provider<LoginEmailViewModel> loginEmailViewModelProvider) {
      return new LoginEmailFragment_MembersInjector(mainViewModelProvider, loginEmailViewModelProvider);
  }

  @Override
  public void injectMembers(LoginEmailFragment instance) {
    // A null fragment is rejected up front with NullPointerException, before any provider is asked
    // for an object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the subclass field, following the class hierarchy from top
    // to bottom.
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(instance, mainViewModelProvider);
    instance.viewModel = loginEmailViewModelProvider.get();
  }
}
