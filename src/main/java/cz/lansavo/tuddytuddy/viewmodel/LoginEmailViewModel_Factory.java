/*
 * Builds LoginEmailViewModel instances for the injection graph. get creates a fresh object with
 * the no-argument constructor and lets the stored members injector fill its @Inject fields before
 * returning it, so each call yields a new, injected instance.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginEmailViewModel_Factory implements Factory<LoginEmailViewModel> {
  private final MembersInjector<LoginEmailViewModel> membersInjector;

  public LoginEmailViewModel_Factory(MembersInjector<LoginEmailViewModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoginEmailViewModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new LoginEmailViewModel());
  }

  public static Factory<LoginEmailViewModel> create(
      MembersInjector<LoginEmailViewModel> membersInjector) {
    return new LoginEmailViewModel_Factory(membersInjector);
  }
}
