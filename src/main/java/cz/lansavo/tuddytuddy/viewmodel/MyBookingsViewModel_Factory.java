/*
 * Supplies MyBookingsViewModel instances for dependency injection. Each get call builds a new view
 * model with its no-argument constructor and runs the stored members injector over it, so the
 * fields that setup reads are filled before the instance is returned.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyBookingsViewModel_Factory implements Factory<MyBookingsViewModel> {
  private final MembersInjector<MyBookingsViewModel> myBookingsViewModelMembersInjector;

  public MyBookingsViewModel_Factory(MembersInjector<MyBookingsViewModel> myBookingsViewModelMembersInjector) {  
    assert myBookingsViewModelMembersInjector != null;
    this.myBookingsViewModelMembersInjector = myBookingsViewModelMembersInjector;
  }

  @Override
  public MyBookingsViewModel get() {
    return MembersInjectors.injectMembers(myBookingsViewModelMembersInjector, new MyBookingsViewModel());
  }

  public static Factory<MyBookingsViewModel> create(MembersInjector<MyBookingsViewModel> myBookingsViewModelMembersInjector) {    return new MyBookingsViewModel_Factory(myBookingsViewModelMembersInjector);
  }
}
