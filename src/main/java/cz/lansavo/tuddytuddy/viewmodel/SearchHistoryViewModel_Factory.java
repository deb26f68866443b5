/*
 * Builds SearchHistoryViewModel for Dagger: get() makes a new instance with the no-argument
 * constructor and has the members injector fill it. Each call returns a separate view model.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchHistoryViewModel_Factory implements Factory<SearchHistoryViewModel> {
  private final MembersInjector<SearchHistoryViewModel> membersInjector;

  public SearchHistoryViewModel_Factory(
      MembersInjector<SearchHistoryViewModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SearchHistoryViewModel get() {
    // The fields are set only after construction, so the constructor cannot use the storage, bus
    // or analytics manager.
    return MembersInjectors.injectMembers(membersInjector, new SearchHistoryViewModel());
  }

  public static Factory<SearchHistoryViewModel> create(
      MembersInjector<SearchHistoryViewModel> membersInjector) {
    return new SearchHistoryViewModel_Factory(membersInjector);
  }
}
