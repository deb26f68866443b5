/*
 * Creates BookingSummaryViewModel instances for dependency injection. Each call to get constructs
 * a new view model and passes it through the members injector, so every call returns a separate
 * instance with its injected fields filled.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookingSummaryViewModel_Factory implements Factory<BookingSummaryViewModel> {
  private final MembersInjector<BookingSummaryViewModel> membersInjector;

  @Override
  public BookingSummaryViewModel get() {
    return createInstance();
  }

  public BookingSummaryViewModel_Factory(MembersInjector<BookingSummaryViewModel> membersInjector) {
    // With assertions enabled, a null injector fails here instead of on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public BookingSummaryViewModel createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new BookingSummaryViewModel());
  }

  /** Creates a factory for {@link BookingSummaryViewModel}. */
  public static Factory<BookingSummaryViewModel> create(
      MembersInjector<BookingSummaryViewModel> membersInjector) {
    return new BookingSummaryViewModel_Factory(membersInjector);
  }
}
