/*
 * Supplies LoginViewModel instances. Every get call constructs a new view model and runs the
 * stored members injector on it, so the fields are filled before the caller sees the object.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final MembersInjector<LoginViewModel> membersInjector;

  public LoginViewModel_Factory(MembersInjector<LoginViewModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoginViewModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new LoginViewModel());
  }

  public static Factory<LoginViewModel> create(MembersInjector<LoginViewModel> membersInjector) {
    return new LoginViewModel_Factory(membersInjector);
  }
}
