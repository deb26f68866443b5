/*
 * Populates a BookingSummaryFragment from three providers stored at construction, reached directly
 * or through the static create factory. injectMembers rejects a null target and passes the main
 * view model provider to the base class injector. It then assigns a BookingSummaryViewModel and a
 * Gson instance from their providers to the fragment's package-private fields. The fragment's
 * setupBinding relies on the Gson field to parse its booking argument.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import com.google.gson.Gson;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.BookingSummaryViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingSummaryFragment_MembersInjector
    implements MembersInjector<BookingSummaryFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<BookingSummaryViewModel> bookingSummaryViewModelProvider;

  private final Provider<Gson> gsonProvider;

  public BookingSummaryFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<BookingSummaryViewModel> bookingSummaryViewModelProvider,
      Provider<Gson> gsonProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider goes unnoticed until
    // injectMembers calls get().
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert bookingSummaryViewModelProvider != null;
    this.bookingSummaryViewModelProvider = bookingSummaryViewModelProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<BookingSummaryFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<BookingSummaryViewModel> bookingSummaryViewModelProvider,
      Provider<Gson> gsonProvider) {
    return new BookingSummaryFragment_MembersInjector(
        mainViewModelProvider, bookingSummaryViewModelProvider, gsonProvider);
  }

  @Override
  public void injectMembers(BookingSummaryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    instance.bookingSummaryViewModel = bookingSummaryViewModelProvider.get();
    // Whether fragments share one Gson depends on how its provider is bound.
    instance.gson = gsonProvider.get();
  }
}
