/*
 * Creates a fresh GuideTripsEditViewModel on each get call and passes it through the held members
 * injector, so the returned object already has its dependency fields set. Its item view comes from
 * the subclass override, which is chosen during construction.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GuideTripsEditViewModel_Factory implements Factory<GuideTripsEditViewModel> {
  private final MembersInjector<GuideTripsEditViewModel> membersInjector;

  public GuideTripsEditViewModel_Factory(MembersInjector<GuideTripsEditViewModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GuideTripsEditViewModel get() {  
    return MembersInjectors.injectMembers(membersInjector, new GuideTripsEditViewModel());
  }

  public static Factory<GuideTripsEditViewModel> create(MembersInjector<GuideTripsEditViewModel> membersInjector) {  
      return new GuideTripsEditViewModel_Factory(membersInjector);
  }
}
