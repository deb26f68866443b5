/*
 * Fills a WalkThroughFragment's injected fields from two providers: first the base MainViewModel
 * through the core package's static helper, then the fragment's WalkThroughViewModel. The
 * constructor keeps both providers and create wraps the constructor. injectMembers rejects a null
 * fragment with a NullPointerException, then draws one value from each provider per call.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.WalkThroughViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see cz.lansavo.tuddytuddy.view.fragment.WalkThroughFragment
 */
public final class WalkThroughFragment_MembersInjector implements MembersInjector<WalkThroughFragment> {
	private final Provider<MainViewModel> mainViewModelProvider;

	private final Provider<WalkThroughViewModel> walkThroughViewModelProvider;

	/**
	 * Null providers are caught here only when assertions are enabled; otherwise they are stored
	 * and fail at the first get.
	 */
	public WalkThroughFragment_MembersInjector(
			Provider<MainViewModel> mainViewModelProvider, Provider<WalkThroughViewModel> walkThroughViewModelProvider) {
		assert mainViewModelProvider != null;
		this.mainViewModelProvider = mainViewModelProvider;
		assert walkThroughViewModelProvider != null;
		this.walkThroughViewModelProvider = walkThroughViewModelProvider;
	}

	public static MembersInjector<WalkThroughFragment> create(Provider<MainViewModel> mainViewModelProvider,
			Provider<WalkThroughViewModel> walkThroughViewModelProvider) {
		return new WalkThroughFragment_MembersInjector(mainViewModelProvider, walkThroughViewModelProvider);
	}

	@Override
	public void injectMembers(WalkThroughFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(instance, mainViewModelProvider);
		instance.viewModel = walkThroughViewModelProvider.get();
	}
}
