/*
 * Builds FindViewModel instances by calling its no-argument constructor and then handing the
 * object to the members injector, which fills in the @Inject fields.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FindViewModel_Factory implements Factory<FindViewModel> {
  private final MembersInjector<FindViewModel> injector;

  public FindViewModel_Factory(MembersInjector<FindViewModel> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public FindViewModel get() {
    return MembersInjectors.injectMembers(injector, new FindViewModel());
  }

  public static Factory<FindViewModel> create(
      MembersInjector<FindViewModel> injector) {
    return new FindViewModel_Factory(injector);
  }
}
