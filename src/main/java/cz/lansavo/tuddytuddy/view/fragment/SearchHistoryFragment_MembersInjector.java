/*
 * Fills the two injected fields of a SearchHistoryFragment from providers: first the MainViewModel
 * inherited from the base fragment, then the fragment's own SearchHistoryViewModel. create is a
 * static factory for the constructor, and injectMembers takes one value from each provider per
 * call.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.SearchHistoryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see cz.lansavo.tuddytuddy.view.fragment.SearchHistoryFragment
 */
public final class SearchHistoryFragment_MembersInjector implements MembersInjector<SearchHistoryFragment> {
	private final Provider<MainViewModel> mainViewModelProvider;

	private final Provider<SearchHistoryViewModel> searchHistoryViewModelProvider;

	/**
	 * The asserts only run when assertions are enabled. Without them, a null provider is stored
	 * and only throws a NullPointerException when injectMembers calls get on it.
	 */
	public SearchHistoryFragment_MembersInjector(
			Provider<MainViewModel> mainViewModelProvider, Provider<SearchHistoryViewModel> searchHistoryViewModelProvider) {
		assert mainViewModelProvider != null;
		this.mainViewModelProvider = mainViewModelProvider;
		assert searchHistoryViewModelProvider != null;
		this.searchHistoryViewModelProvider = searchHistoryViewModelProvider;
	}

	public static MembersInjector<SearchHistoryFragment> create(Provider<MainViewModel> mainViewModelProvider,
			Provider<SearchHistoryViewModel> searchHistoryViewModelProvider) {
		return new SearchHistoryFragment_MembersInjector(mainViewModelProvider, searchHistoryViewModelProvider);
	}

	@Override
	public void injectMembers(SearchHistoryFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The base field is package-private in the core package, so it is set through that
		// package's static helper rather than assigned directly.
		BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(instance, mainViewModelProvider);
		instance.viewModel = searchHistoryViewModelProvider.get();
	}
}
