/*
 * Creates CalendarViewModel instances for dependency injection. Each call to get builds a new view
 * model and runs it through the members injector, so callers receive separate instances with the
 * bus, apiService, storage and activity fields filled.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final MembersInjector<CalendarViewModel> membersInjector;

  @Override
  public CalendarViewModel get() {
    return createInstance();
  }

  public CalendarViewModel_Factory(MembersInjector<CalendarViewModel> membersInjector) {
    // With assertions enabled, a null injector fails at construction.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public CalendarViewModel createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new CalendarViewModel());
  }

  /** Creates a factory for {@link CalendarViewModel}. */
  public static Factory<CalendarViewModel> create(
      MembersInjector<CalendarViewModel> membersInjector) {
    return new CalendarViewModel_Factory(membersInjector);
  }
}
