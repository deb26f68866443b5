/*
 * Shows the e-mail login screen by wiring the injected LoginEmailViewModel to the fragment and its
 * data binding, then installing the input validators. The view model is told it is not in
 * registration mode, and the fragment offers no main button and reports its toolbar as disabled.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import javax.inject.Inject;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentLoginEmailBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.LoginEmailViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class LoginEmailFragment extends BaseBindingFullScreenFragment<FragmentLoginEmailBinding> {

    @Inject
    LoginEmailViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_email;
    }

    @Override
    public void setupBinding(FragmentLoginEmailBinding v) {
        // The flag is set before the fragment, binding and validators, so every later setup call
        // in this method runs with registration already false.
        viewModel.setRegistration(false);
        viewModel.setFragment(this);
        viewModel.setBinding(v);

        v.setViewModel(viewModel);

        // Validators are installed last, once the fragment, the binding and the layout's view
        // model are all in place.
        viewModel.setupValidators();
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
        return R.string.fragment_title_login_email;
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
