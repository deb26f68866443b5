/*
 * Creates a new GuideTripsViewModel on each get call and runs the held members injector on it. The
 * returned instance therefore has its bus, API, storage, activity and analytics fields set.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GuideTripsViewModel_Factory implements Factory<GuideTripsViewModel> {
  private final MembersInjector<GuideTripsViewModel> membersInjector;

  public GuideTripsViewModel_Factory(MembersInjector<GuideTripsViewModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GuideTripsViewModel get() {  
    return MembersInjectors.injectMembers(membersInjector, new GuideTripsViewModel());
  }

  public static Factory<GuideTripsViewModel> create(MembersInjector<GuideTripsViewModel> membersInjector) {  
      return new GuideTripsViewModel_Factory(membersInjector);
  }
}
