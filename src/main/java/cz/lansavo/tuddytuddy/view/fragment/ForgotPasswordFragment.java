/*
 * Shows the forgot-password screen: the injected ForgotPasswordViewModel receives the fragment and
 * the data binding, is bound as the layout's view model, and then installs e-mail validation. The
 * fragment offers no main button (null listener, zero text resource) and reports its toolbar as
 * disabled.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import javax.inject.Inject;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentForgotPasswordBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.ForgotPasswordViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class ForgotPasswordFragment extends BaseBindingFullScreenFragment<FragmentForgotPasswordBinding> {

	@Inject
	ForgotPasswordViewModel viewModel;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_forgot_password;
	}

	@Override
	public void setupBinding(FragmentForgotPasswordBinding v) {
		// viewModel is dereferenced here, so the inject step must have filled it before the
		// binding is set up; otherwise this line throws NullPointerException.
		viewModel.setFragment(this);
		v.setViewModel(viewModel);
		viewModel.setBinding(v);
		// The e-mail check reads the binding, so it is installed only after fragment and binding are set.
		viewModel.setupEmailValidation();
	}

	@Override
	protected void inject(ActivitySubComponent component) {
		component.inject(this);
	}

	@Override
	public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
		return null;
	}

	@Override
	public int getMainButtonTextRes() {
		return 0;
	}

	@Override
	public int getTitleRes() {
		return R.string.fragment_title_forget_password;
	}

	@Override
	public BaseViewModel getViewModel() {
		return viewModel;
	}

	@Override
	public boolean isToolbarEnabled() {
		return false;
	}
}
