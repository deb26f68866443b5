/*
 * Builds a ChatMessageViewModel with the no-argument constructor, then passes it through the
 * members injector, which fills its injected fields before get() returns it. The static create
 * method is a shortcut for the constructor.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatMessageViewModel_Factory implements Factory<ChatMessageViewModel> {
  private final MembersInjector<ChatMessageViewModel> membersInjector;

  public ChatMessageViewModel_Factory(MembersInjector<ChatMessageViewModel> membersInjector) {
    // This check only runs when JVM assertions are enabled; otherwise a null injector fails later,
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ChatMessageViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new ChatMessageViewModel());
  }

  public static Factory<ChatMessageViewModel> create(MembersInjector<ChatMessageViewModel> membersInjector) {
    return new ChatMessageViewModel_Factory(membersInjector);
  }
}
