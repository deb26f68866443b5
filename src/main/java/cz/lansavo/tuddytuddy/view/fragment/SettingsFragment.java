/*
 * Shows the settings screen by binding an injected SettingsViewModel into the settings layout; the
 * base class injects it on attach, builds the binding in onCreateView and then calls setupBinding.
 * Each resume re-registers the view model's bus after the base onResume. The base onPause calls
 * the view model's destroy, so the two run in pairs while the screen comes and goes.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import javax.inject.Inject;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentSettingsBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.SettingsViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 */
public class SettingsFragment extends BaseBindingFullScreenFragment<FragmentSettingsBinding> {
    @Inject
    SettingsViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void setupBinding(FragmentSettingsBinding binding) {
        binding.setViewModel(viewModel);
        viewModel.setFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is loaded on every resume, since pausing cancels the view model's requests.
        viewModel.registerBus();
    }

    @Override
    protected void inject(ActivitySubComponent activitySubComponent) {
        activitySubComponent.inject(this);
    }

    /**
     * False turns off the action bar's up arrow in the base onResume. The null listener and text
     * id 0 below make updateMainButton hide the main button.
     */
    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_title_settings;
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
    public BaseViewModel getViewModel() {
        return viewModel;
    }
}
