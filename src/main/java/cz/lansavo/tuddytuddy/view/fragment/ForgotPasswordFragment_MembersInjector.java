/*
 * Fills the injectable fields of a ForgotPasswordFragment through Dagger's MembersInjector
 * contract. The two providers are stored once, by the constructor or the static create factory.
 * Each injectMembers call first lets the base-class injector set the shared MainViewModel, then
 * takes a ForgotPasswordViewModel from its provider and puts it in the fragment's package-private
 * viewModel field.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.ForgotPasswordViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;
  private final Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<MainViewModel> mainViewModelProvider, Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider) {  
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored here
    // and fails with NullPointerException at its first get().
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert forgotPasswordViewModelProvider != null;
    this.forgotPasswordViewModelProvider = forgotPasswordViewModelProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(Provider<MainViewModel> mainViewModelProvider, Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider) {
      return new ForgotPasswordFragment_MembersInjector(mainViewModelProvider, forgotPasswordViewModelProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(instance, mainViewModelProvider);
    instance.viewModel = forgotPasswordViewModelProvider.get();
  }
}
