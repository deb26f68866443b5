/*
 * Fills a SettingsFragment's two injected fields. It first sets the base fragment's MainViewModel
 * through the core package's static helper, because that field is package-private there, and then
 * sets the fragment's SettingsViewModel. injectMembers rejects a null fragment with a
 * NullPointerException before touching either provider.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment_MembersInjector;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see cz.lansavo.tuddytuddy.view.fragment.SettingsFragment
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
	private final Provider<MainViewModel> mainViewModelProvider;

	private final Provider<SettingsViewModel> settingsViewModelProvider;

	/**
	 * Each assert only runs when assertions are enabled. Without them, a null provider is kept and
	 * only surfaces when injectMembers calls get on it.
	 */
	public SettingsFragment_MembersInjector(
			Provider<MainViewModel> mainViewModelProvider, Provider<SettingsViewModel> settingsViewModelProvider) {
		assert mainViewModelProvider != null;
		this.mainViewModelProvider = mainViewModelProvider;
		assert settingsViewModelProvider != null;
		this.settingsViewModelProvider = settingsViewModelProvider;
	}

	public static MembersInjector<SettingsFragment> create(Provider<MainViewModel> mainViewModelProvider,
			Provider<SettingsViewModel> settingsViewModelProvider) {
		return new SettingsFragment_MembersInjector(mainViewModelProvider, settingsViewModelProvider);
	}

	@Override
	public void injectMembers(SettingsFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseBindingFullScreenFragment_MembersInjector.injectMainViewModel(instance, mainViewModelProvider);
		instance.viewModel = settingsViewModelProvider.get();
	}
}
