/*
 * Dagger factory for ApproveGuideViewModel: every get call makes a new view model, hands it to the
 * members injector to fill its injected fields, and returns that same instance.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApproveGuideViewModel_Factory implements Factory<ApproveGuideViewModel> {
  private final MembersInjector<ApproveGuideViewModel> membersInjector;

  public ApproveGuideViewModel_Factory(MembersInjector<ApproveGuideViewModel> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ApproveGuideViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new ApproveGuideViewModel());
  }

  public static Factory<ApproveGuideViewModel> create(MembersInjector<ApproveGuideViewModel> membersInjector) {
    return new ApproveGuideViewModel_Factory(membersInjector);
  }
}
