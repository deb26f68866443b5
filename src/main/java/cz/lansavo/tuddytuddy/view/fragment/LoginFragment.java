/*
 * Runs the login screen with Facebook sign-in. The injected LoginViewModel initializes the
 * Facebook SDK when the fragment is created, is bound to the layout, and receives activity results
 * through its callback manager. The injected MainActivity is used to hide the toolbar once the
 * view exists, and isToolbarEnabled also answers false. The screen offers no main button.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentLoginBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.LoginViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

/**
 * Login screen with a Facebook option; it hides the activity's toolbar while shown.
 */
public class LoginFragment extends BaseBindingFullScreenFragment<FragmentLoginBinding> {

    @Inject
    LoginViewModel viewModel;

    @Inject
    MainActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialized in onCreate, so it is ready before the Android lifecycle builds
        // the view and its login controls.
        viewModel.initFacebookSdk();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void setupBinding(FragmentLoginBinding v) {
        viewModel.setFragment(this);

        viewModel.setBinding(v);
        v.setViewModel(viewModel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the activity's toolbar; this needs the injected activity to be present by now.
        activity.getToolbar().setVisibility(View.GONE);
    }

    /**
     * Only delegates to the superclass and adds no behaviour.
     */
    @Override
    public void onStart() {
        super.onStart();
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
        return R.string.fragment_title_login;
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, whatever its request code, to the view model's callback manager,
        // so a Facebook login started from this fragment can complete. The superclass handles the
        // result first.
        this.viewModel.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }
}
