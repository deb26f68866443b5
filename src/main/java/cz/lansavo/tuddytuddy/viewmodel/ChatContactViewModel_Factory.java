/*
 * Builds a ChatContactViewModel with the no-argument constructor, then passes it through the
 * members injector, which fills its injected fields before get() returns it. The static create
 * method is a shortcut for the constructor.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatContactViewModel_Factory implements Factory<ChatContactViewModel> {
  private final MembersInjector<ChatContactViewModel> membersInjector;

  public ChatContactViewModel_Factory(MembersInjector<ChatContactViewModel> membersInjector) {
    // This check only runs when JVM assertions are enabled; otherwise a null injector fails later,
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ChatContactViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new ChatContactViewModel());
  }

  public static Factory<ChatContactViewModel> create(MembersInjector<ChatContactViewModel> membersInjector) {
    return new ChatContactViewModel_Factory(membersInjector);
  }
}
