/*
 * Dagger factory that creates a CityInfoViewModel with its no-argument constructor and then fills
 * its @Inject fields through the supplied MembersInjector. Every call to get returns a new
 * instance that is already injected.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CityInfoViewModel_Factory implements Factory<CityInfoViewModel> {
  private final MembersInjector<CityInfoViewModel> membersInjector;

  public CityInfoViewModel_Factory(MembersInjector<CityInfoViewModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CityInfoViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new CityInfoViewModel());
  }

  public static Factory<CityInfoViewModel> create(
      MembersInjector<CityInfoViewModel> membersInjector) {
    return new CityInfoViewModel_Factory(membersInjector);
  }
}
