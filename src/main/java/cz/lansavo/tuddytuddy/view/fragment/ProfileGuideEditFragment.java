/*
 * Hosts the screen for editing a guide's profile, backed by the injected ProfileGuideViewModel.
 * setupBinding gives the view model this fragment and the binding, sets it as the layout variable
 * and then registers it on the bus. Activity results are forwarded to the same view model. The
 * screen reads no arguments and supplies no main button listener or label resource.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import android.content.Intent;

import javax.inject.Inject;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentProfileGuideEditBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class ProfileGuideEditFragment extends BaseBindingFullScreenFragment<FragmentProfileGuideEditBinding> {

    @Inject
    ProfileGuideViewModel profileGuideViewModel;

    /**
     * Set in setupBinding and used there to attach the view model to the layout.
     */
    private FragmentProfileGuideEditBinding profileGuideEditBinding;

    public ProfileGuideEditFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_guide_edit;
    }

    @Override
    public void setupBinding(final FragmentProfileGuideEditBinding binding) {
        this.profileGuideEditBinding = binding;
        profileGuideViewModel.setFragment(this);
        // The view model receives the binding before it becomes the layout variable and before it
        // registers on the bus.
        profileGuideViewModel.setBinding(binding);

        profileGuideEditBinding.setViewModel(profileGuideViewModel);
        profileGuideViewModel.registerBus();
    }

    @Override
    protected void inject(ActivitySubComponent activitySubComponent) {
        activitySubComponent.inject(this);
    }

    /**
     * A null listener together with text resource 0 means this screen supplies neither a main
     * button action nor a label.
     */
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
        return R.string.fragment_title_profile_edit;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three values go to the view model unchanged, whatever the request code, so the view
        // model decides which results it handles.
        profileGuideViewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public BaseViewModel getViewModel() {
        return profileGuideViewModel;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }
}
