/*
 * Creates DashboardViewModel instances for Dagger. Each get call builds a new view model and runs
 * the members injector on it, so callers receive a fresh, fully injected object every time.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final MembersInjector<DashboardViewModel> membersInjector;

  public DashboardViewModel_Factory(MembersInjector<DashboardViewModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DashboardViewModel get() {  
    // injectMembers fills the fields and returns the same instance it was given.
    return MembersInjectors.injectMembers(membersInjector, new DashboardViewModel());
  }

  public static Factory<DashboardViewModel> create(MembersInjector<DashboardViewModel> membersInjector) {  
    return new DashboardViewModel_Factory(membersInjector);
  }
}
