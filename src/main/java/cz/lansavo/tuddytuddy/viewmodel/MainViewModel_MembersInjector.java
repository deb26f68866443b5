/*
 * Fills the two injected fields of a MainViewModel, bus and the analytics manager, from providers
 * taken at construction. The listener and activity are left for callers to set. A null target
 * throws before any provider is asked.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<Bus> busProvider;
  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  public MainViewModel_MembersInjector(
      Provider<Bus> busProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    assert busProvider != null;
    this.busProvider = busProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<Bus> busProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider) {
    return new MainViewModel_MembersInjector(busProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // bus comes from BaseViewModel; MainViewModel itself declares only analyticsManager as
    // injected.
    instance.bus = busProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
  }
}
