/*
 * Dagger factory for AboutUsViewModel: each get call constructs a new view model and runs it
 * through the members injector, so its injected fields are set before it is returned.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
  private final MembersInjector<AboutUsViewModel> membersInjector;

  public AboutUsViewModel_Factory(MembersInjector<AboutUsViewModel> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AboutUsViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new AboutUsViewModel());
  }

  public static Factory<AboutUsViewModel> create(MembersInjector<AboutUsViewModel> membersInjector) {
    return new AboutUsViewModel_Factory(membersInjector);
  }
}
