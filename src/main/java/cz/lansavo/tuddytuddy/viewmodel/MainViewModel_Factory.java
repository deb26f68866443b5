/*
 * Creates MainViewModel instances on demand. Each get builds a new object with the no-argument
 * constructor and applies the stored members injector before returning it.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final MembersInjector<MainViewModel> membersInjector;

  public MainViewModel_Factory(MembersInjector<MainViewModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MainViewModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MainViewModel());
  }

  public static Factory<MainViewModel> create(MembersInjector<MainViewModel> membersInjector) {
    return new MainViewModel_Factory(membersInjector);
  }
}
