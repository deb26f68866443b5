/*
 * Builds ForgotPasswordViewModel instances for Dagger. Each get call creates a new one with the
 * no-argument constructor and runs the held members injector on it, so a returned instance already
 * has its dependency fields injected.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final MembersInjector<ForgotPasswordViewModel> membersInjector;

  public ForgotPasswordViewModel_Factory(MembersInjector<ForgotPasswordViewModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ForgotPasswordViewModel get() {  
    return MembersInjectors.injectMembers(membersInjector, new ForgotPasswordViewModel());
  }

  public static Factory<ForgotPasswordViewModel> create(MembersInjector<ForgotPasswordViewModel> membersInjector) {  
      return new ForgotPasswordViewModel_Factory(membersInjector);
  }
}
