/*
 * Dagger factory for BookingConfirmationViewModel: each get call builds a new view model and
 * returns it after the members injector has set its bus, API service, analytics manager and
 * storage.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookingConfirmationViewModel_Factory implements Factory<BookingConfirmationViewModel> {
  private final MembersInjector<BookingConfirmationViewModel> membersInjector;

  public BookingConfirmationViewModel_Factory(MembersInjector<BookingConfirmationViewModel> membersInjector) {
    // This assert runs only when assertions are enabled, so otherwise a null injector is stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BookingConfirmationViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new BookingConfirmationViewModel());
  }

  public static Factory<BookingConfirmationViewModel> create(MembersInjector<BookingConfirmationViewModel> membersInjector) {
    return new BookingConfirmationViewModel_Factory(membersInjector);
  }
}
