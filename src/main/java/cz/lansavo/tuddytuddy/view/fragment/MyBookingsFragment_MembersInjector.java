/*
 * Injects a MyBookingsFragment through Dagger's MembersInjector contract. The base-class injector
 * receives the MainViewModel provider, and a MyBookingsViewModel from its own provider fills the
 * fragment's viewModel field. Both providers are stored once, by the constructor or the static
 * create factory.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MyBookingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookingsFragment_MembersInjector implements MembersInjector<MyBookingsFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;
  private final Provider<MyBookingsViewModel> myBookingsViewModelProvider;

  public MyBookingsFragment_MembersInjector(Provider<MainViewModel> mainViewModelProvider, Provider<MyBookingsViewModel> myBookingsViewModelProvider) {  
    // Java asserts run only when assertions are enabled; otherwise a null provider is kept and
    // fails with NullPointerException in injectMembers.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert myBookingsViewModelProvider != null;
    this.myBookingsViewModelProvider = myBookingsViewModelProvider;
  }

  public static MembersInjector<MyBookingsFragment> create(Provider<MainViewModel> mainViewModelProvider, Provider<MyBookingsViewModel> myBookingsViewModelProvider) {
      return new MyBookingsFragment_MembersInjector(mainViewModelProvider, myBookingsViewModelProvider);
  }

  @Override
  public void injectMembers(MyBookingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(instance, mainViewModelProvider);
    // get() is called once per injection; whether it returns a fresh instance depends on how the
    // provider is scoped.
    instance.viewModel = myBookingsViewModelProvider.get();
  }
}
