/*
 * Dagger factory that creates a CityInfoDetailViewModel through its no-argument constructor and
 * then fills its @Inject fields through the supplied MembersInjector. Each call to get therefore
 * returns a new, fully injected instance.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CityInfoDetailViewModel_Factory implements Factory<CityInfoDetailViewModel> {
  private final MembersInjector<CityInfoDetailViewModel> membersInjector;

  public CityInfoDetailViewModel_Factory(MembersInjector<CityInfoDetailViewModel> membersInjector) {
    // The assert is checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CityInfoDetailViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new CityInfoDetailViewModel());
  }

  public static Factory<CityInfoDetailViewModel> create(
      MembersInjector<CityInfoDetailViewModel> membersInjector) {
    return new CityInfoDetailViewModel_Factory(membersInjector);
  }
}
