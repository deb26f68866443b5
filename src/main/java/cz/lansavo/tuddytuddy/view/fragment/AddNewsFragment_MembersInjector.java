/*
 * Supplies an AddNewsFragment's dependencies from three providers, kept for the injector's
 * lifetime and passed in through the constructor or the static create factory. On injectMembers,
 * the base class injector receives the main view model provider first. An AddNewsViewModel and a
 * MainActivity are then drawn from their providers and assigned to the fragment's package-private
 * fields. The injector stores nothing about the fragments it fills, so it can be applied to any
 * number of them.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.AddNewsViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewsFragment_MembersInjector implements MembersInjector<AddNewsFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<AddNewsViewModel> addNewsViewModelProvider;

  private final Provider<MainActivity> mainActivityProvider;

  public AddNewsFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<AddNewsViewModel> addNewsViewModelProvider,
      Provider<MainActivity> mainActivityProvider) {
    // Only enforced with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first injection.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert addNewsViewModelProvider != null;
    this.addNewsViewModelProvider = addNewsViewModelProvider;
    assert mainActivityProvider != null;
    this.mainActivityProvider = mainActivityProvider;
  }

  public static MembersInjector<AddNewsFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<AddNewsViewModel> addNewsViewModelProvider,
      Provider<MainActivity> mainActivityProvider) {
    return new AddNewsFragment_MembersInjector(
        mainViewModelProvider, addNewsViewModelProvider, mainActivityProvider);
  }

  @Override
  public void injectMembers(AddNewsFragment instance) {
    // A null target fails fast here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    instance.addNewsViewModel = addNewsViewModelProvider.get();
    instance.mainActivity = mainActivityProvider.get();
  }
}
