/*
 * Injects a LoginFragment through Dagger's MembersInjector contract, holding three providers that
 * are set once by the constructor or the static create factory. injectMembers hands the
 * MainViewModel provider to the base-class injector. It then takes a LoginViewModel and a
 * MainActivity from the other two providers and stores them in the fragment's viewModel and
 * activity fields.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.LoginViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;
  private final Provider<LoginViewModel> loginViewModelProvider;
  private final Provider<MainActivity> mainActivityProvider;

  public LoginFragment_MembersInjector(Provider<MainViewModel> mainViewModelProvider, Provider<LoginViewModel> loginViewModelProvider, Provider<MainActivity> mainActivityProvider) {  
    // These asserts run only when Java assertions are enabled. Without them a null provider is
    // accepted here and shows up as NullPointerException inside injectMembers.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert loginViewModelProvider != null;
    this.loginViewModelProvider = loginViewModelProvider;
    assert mainActivityProvider != null;
    this.mainActivityProvider = mainActivityProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<MainViewModel> mainViewModelProvider, Provider<LoginViewModel> loginViewModelProvider, Provider<MainActivity> mainActivityProvider) {
      return new LoginFragment_MembersInjector(mainViewModelProvider, loginViewModelProvider, mainActivityProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(instance, mainViewModelProvider);
    instance.viewModel = loginViewModelProvider.get();
    // The activity field must be filled before onViewCreated, which dereferences it to hide the
    // toolbar.
    instance.activity = mainActivityProvider.get();
  }
}
