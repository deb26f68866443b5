/*
 * Supplies NewsViewModel instances for dependency injection. Each get call constructs a new view
 * model, which also builds its own NewsAdapter, and runs the stored members injector on it before
 * returning it.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final MembersInjector<NewsViewModel> newsViewModelMembersInjector;

  public NewsViewModel_Factory(MembersInjector<NewsViewModel> newsViewModelMembersInjector) {  
    assert newsViewModelMembersInjector != null;
    this.newsViewModelMembersInjector = newsViewModelMembersInjector;
  }

  @Override
  public NewsViewModel get() {
    return MembersInjectors.injectMembers(newsViewModelMembersInjector, new NewsViewModel());
  }

  public static Factory<NewsViewModel> create(MembersInjector<NewsViewModel> newsViewModelMembersInjector) {    return new NewsViewModel_Factory(newsViewModelMembersInjector);
  }
}
