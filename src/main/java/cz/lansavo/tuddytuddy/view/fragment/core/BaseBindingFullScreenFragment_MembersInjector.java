/*
 * Sets the MainViewModel field that BaseBindingFullScreenFragment declares package-private in the
 * core package. Injectors for subclasses in other packages cannot reach that field, so they call
 * the static injectMainViewModel, which takes one value from the given provider.
 */
package cz.lansavo.tuddytuddy.view.fragment.core;

import android.databinding.ViewDataBinding;

import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment
 */
public final class BaseBindingFullScreenFragment_MembersInjector<Binding extends ViewDataBinding> implements MembersInjector<BaseBindingFullScreenFragment<Binding>> {
	private Provider<MainViewModel> mainViewModelProvider;

	@Override
	public void injectMembers(BaseBindingFullScreenFragment<Binding> instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mainViewModel = mainViewModelProvider.get();
	}

	/**
	 * Unlike injectMembers, this does no null check on the fragment, so a null instance throws a
	 * NullPointerException at the assignment.
	 */
	public static <Binding extends ViewDataBinding> void injectMainViewModel(
			BaseBindingFullScreenFragment<Binding> instance, Provider<MainViewModel> mainViewModelProvider) {
		instance.mainViewModel = mainViewModelProvider.get();
	}
}
