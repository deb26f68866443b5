/*
 * Dagger factory that creates a DashboardProfileViewModel with its no-argument constructor and
 * then injects its @Inject fields through the supplied MembersInjector. It does not set
 * guideTripsEditViewModel, because that field is not injected.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DashboardProfileViewModel_Factory implements Factory<DashboardProfileViewModel> {
  private final MembersInjector<DashboardProfileViewModel> membersInjector;

  public DashboardProfileViewModel_Factory(
      MembersInjector<DashboardProfileViewModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DashboardProfileViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new DashboardProfileViewModel());
  }

  public static Factory<DashboardProfileViewModel> create(
      MembersInjector<DashboardProfileViewModel> membersInjector) {
    return new DashboardProfileViewModel_Factory(membersInjector);
  }
}
