/*
 * Hosts the user profile screen, backed by the injected ProfileUserViewModel. setupBinding gives
 * the view model this fragment, makes it the layout variable, hands it the binding and then asks
 * it to load the user. Unlike the guide screens, it registers nothing on the bus. Activity results
 * are forwarded to the same view model, and the screen supplies no main button listener or label
 * resource.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import android.content.Intent;

import javax.inject.Inject;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentProfileUserBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.ProfileUserViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class ProfileUserFragment extends BaseBindingFullScreenFragment<FragmentProfileUserBinding> {

    @Inject
    ProfileUserViewModel profileUserViewModel;

    /**
     * Set in setupBinding and used there to attach the view model to the layout.
     */
    private FragmentProfileUserBinding profileUserBinding;

    public ProfileUserFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_user;
    }

    @Override
    public void setupBinding(final FragmentProfileUserBinding binding) {
        this.profileUserBinding = binding;

        profileUserViewModel.setFragment(this);
        profileUserBinding.setViewModel(profileUserViewModel);
        profileUserViewModel.setBinding(binding);
        // Loading starts only after the view model has the fragment and the binding and is
        // attached to the layout, and it runs each time setupBinding is called.
        profileUserViewModel.loadUser();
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
        return R.string.fragment_title_profile_user;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three values go to the view model unchanged, whatever the request code, so the view
        // model decides which results it handles.
        profileUserViewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public BaseViewModel getViewModel() {
        return profileUserViewModel;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }
}
