/*
 * Builds ProfileUserViewModel for Dagger: get() makes a new instance with the no-argument
 * constructor and hands it to the members injector. Each call returns a fresh view model with its
 * fields filled.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfileUserViewModel_Factory implements Factory<ProfileUserViewModel> {
  private final MembersInjector<ProfileUserViewModel> membersInjector;

  public ProfileUserViewModel_Factory(MembersInjector<ProfileUserViewModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProfileUserViewModel get() {
    // Injection happens after construction, so the constructor cannot use the injected fields.
    return MembersInjectors.injectMembers(membersInjector, new ProfileUserViewModel());
  }

  public static Factory<ProfileUserViewModel> create(
      MembersInjector<ProfileUserViewModel> membersInjector) {
    return new ProfileUserViewModel_Factory(membersInjector);
  }
}
