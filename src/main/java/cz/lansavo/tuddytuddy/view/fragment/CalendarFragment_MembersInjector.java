/*
 * Fills a CalendarFragment's fields from two providers kept in final fields and passed in through
 * the constructor or the static create factory. injectMembers throws on a null fragment and lets
 * the base class injector set the main view model. It then assigns a CalendarViewModel from its
 * provider to the fragment's package-private field.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.CalendarViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<CalendarViewModel> calendarViewModelProvider;

  public CalendarFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<CalendarViewModel> calendarViewModelProvider) {
    // Only checked with assertions enabled; otherwise a null provider fails at get() during
    // injection.
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert calendarViewModelProvider != null;
    this.calendarViewModelProvider = calendarViewModelProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<CalendarViewModel> calendarViewModelProvider) {
    return new CalendarFragment_MembersInjector(mainViewModelProvider, calendarViewModelProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(
        instance, mainViewModelProvider);
    // get() runs on each injection, and the provider binding decides whether instances are shared.
    instance.calendarViewModel = calendarViewModelProvider.get();
  }
}
