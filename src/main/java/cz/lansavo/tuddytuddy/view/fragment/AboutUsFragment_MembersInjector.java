/*
 * Fills the injectable fields of an AboutUsFragment from three providers given at construction,
 * either directly or through the static create factory. injectMembers first passes the main view
 * model provider to the base class injector. It then takes one AboutUsViewModel and one
 * MainActivity from their providers and writes them into the fragment's package-private fields. No
 * per-fragment state is kept, so one injector can serve many fragments.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.AboutUsViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<AboutUsViewModel> aboutUsViewModelProvider;

  private final Provider<MainActivity> mainActivityProvider;

  public AboutUsFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<AboutUsViewModel> aboutUsViewModelProvider,
      Provider<MainActivity> mainActivityProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException at get() inside injectMembers.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert aboutUsViewModelProvider != null;
    this.aboutUsViewModelProvider = aboutUsViewModelProvider;
    assert mainActivityProvider != null;
    this.mainActivityProvider = mainActivityProvider;
  }

  public static MembersInjector<AboutUsFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<AboutUsViewModel> aboutUsViewModelProvider,
      Provider<MainActivity> mainActivityProvider) {
    return new AboutUsFragment_MembersInjector(
        mainViewModelProvider, aboutUsViewModelProvider, mainActivityProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    // Rejects a null fragment with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    // Each injection calls get(); whether that returns a shared or a new instance depends on how
    // the provider is bound.
    instance.aboutUsViewModel = aboutUsViewModelProvider.get();
    instance.mainActivity = mainActivityProvider.get();
  }
}
