/*
 * Runs email registration on the email login layout and its LoginEmailViewModel, by putting that
 * view model into registration mode. setupBinding sets the flag first, then hands over the
 * fragment and binding and finally sets up the validators. The screen hides the toolbar and
 * supplies no main button listener or label resource.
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

public class RegistrationEmailFragment extends BaseBindingFullScreenFragment<FragmentLoginEmailBinding> {

    @Inject
    LoginEmailViewModel loginEmailViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_email;
    }

    @Override
    public void setupBinding(final FragmentLoginEmailBinding binding) {
        // The registration flag is set before anything else, so it is already in place when
        // setupValidators runs.
        loginEmailViewModel.setRegistration(true);
        loginEmailViewModel.setFragment(this);
        binding.setViewModel(loginEmailViewModel);
        loginEmailViewModel.setBinding(binding);
        // Validators are set up last, once the view model holds the binding.
        loginEmailViewModel.setupValidators();
    }

    @Override
    protected void inject(ActivitySubComponent activitySubComponent) {
        activitySubComponent.inject(this);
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
        return R.string.fragment_title_registration_email;
    }

    @Override
    public BaseViewModel getViewModel() {
        return loginEmailViewModel;
    }

    @Override
    public boolean isToolbarEnabled() {
        // Returns false, so unlike the other screens here this one has no toolbar.
        return false;
    }
}
