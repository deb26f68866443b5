/*
 * Injects a NewsFragment through Dagger's MembersInjector contract. It holds providers for
 * MainViewModel, NewsViewModel and MainActivity, set once by the constructor or the static create
 * factory. injectMembers passes the MainViewModel provider to the base-class injector, then fills
 * the fragment's viewModel and activity fields from the other two.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.NewsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;
  private final Provider<NewsViewModel> newsViewModelProvider;
  private final Provider<MainActivity> mainActivityProvider;

  public NewsFragment_MembersInjector(Provider<MainViewModel> mainViewModelProvider, Provider<NewsViewModel> newsViewModelProvider, Provider<MainActivity> mainActivityProvider) {  
    assert mainViewModelProvider != null;
    this.mainViewModelProvider = mainViewModelProvider;
    assert newsViewModelProvider != null;
    this.newsViewModelProvider = newsViewModelProvider;
    assert mainActivityProvider != null;
    this.mainActivityProvider = mainActivityProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<MainViewModel> mainViewModelProvider, Provider<NewsViewModel> newsViewModelProvider, Provider<MainActivity> mainActivityProvider) {
      return new NewsFragment_MembersInjector(mainViewModelProvider, newsViewModelProvider, mainActivityProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // A null target is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(instance, mainViewModelProvider);
    // viewModel must be filled before the fragment's onCreate, which calls restoreState on it.
    instance.viewModel = newsViewModelProvider.get();
    instance.activity = mainActivityProvider.get();
  }
}
