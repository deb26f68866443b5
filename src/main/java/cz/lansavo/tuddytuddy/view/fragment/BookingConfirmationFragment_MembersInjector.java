/*
 * Injects a BookingConfirmationFragment from two providers held in final fields and passed in
 * through the constructor or the static create factory. injectMembers checks for a null target and
 * lets the base class injector set the main view model. It then writes a
 * BookingConfirmationViewModel from its provider into the fragment's package-private field.
 * Nothing about an injected fragment is retained, so the injector is reusable.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.BookingConfirmationViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingConfirmationFragment_MembersInjector
    implements MembersInjector<BookingConfirmationFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<BookingConfirmationViewModel> bookingConfirmationViewModelProvider;

  public BookingConfirmationFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<BookingConfirmationViewModel> bookingConfirmationViewModelProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert bookingConfirmationViewModelProvider != null;
    this.bookingConfirmationViewModelProvider = bookingConfirmationViewModelProvider;
  }

  public static MembersInjector<BookingConfirmationFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<BookingConfirmationViewModel> bookingConfirmationViewModelProvider) {
    return new BookingConfirmationFragment_MembersInjector(
        mainViewModelProvider, bookingConfirmationViewModelProvider);
  }

  @Override
  public void injectMembers(BookingConfirmationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected before this fragment's own field.
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    instance.bookingConfirmationViewModel = bookingConfirmationViewModelProvider.get();
  }
}
