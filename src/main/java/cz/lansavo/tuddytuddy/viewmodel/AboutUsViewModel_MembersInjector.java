/*
 * Fills the bus field of an AboutUsViewModel and asks the provider for a value on every
 * injectMembers call; AboutUsViewModel_Factory passes each new view model through it.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsViewModel_MembersInjector implements MembersInjector<AboutUsViewModel> {
  private final Provider<Bus> busProvider;

  public AboutUsViewModel_MembersInjector(Provider<Bus> busProvider) {
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<AboutUsViewModel> create(Provider<Bus> busProvider) {
    return new AboutUsViewModel_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(AboutUsViewModel instance) {
    // A null instance fails at once with NullPointerException, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
  }
}
