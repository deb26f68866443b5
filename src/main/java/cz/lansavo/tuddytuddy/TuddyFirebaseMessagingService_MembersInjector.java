/*
 * Dagger members injector that sets the messaging service's bus field from a provider; it is built
 * through create and applied through injectMembers.
 */
package cz.lansavo.tuddytuddy;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuddyFirebaseMessagingService_MembersInjector
    implements MembersInjector<TuddyFirebaseMessagingService> {
  private final Provider<Bus> busProvider;

  public TuddyFirebaseMessagingService_MembersInjector(Provider<Bus> busProvider) {
    // This null check runs only when Java assertions are enabled.
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<TuddyFirebaseMessagingService> create(Provider<Bus> busProvider) {
    return new TuddyFirebaseMessagingService_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(TuddyFirebaseMessagingService instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
  }
}
