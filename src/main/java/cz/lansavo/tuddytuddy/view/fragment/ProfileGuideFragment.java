/*
 * Shows a guide's profile overview, backed by the injected ProfileGuideViewModel. The arguments
 * carry a guide id and an index. setupBinding passes both to the view model after binding it to
 * the layout, then registers the view model on the bus. The main button starts a conversation
 * through the view model.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import android.os.Bundle;

import javax.inject.Inject;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentProfileGuideOverviewBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.ProfileGuideViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class ProfileGuideFragment extends BaseBindingFullScreenFragment<FragmentProfileGuideOverviewBinding> {

    @Inject
    ProfileGuideViewModel profileGuideViewModel;

    public ProfileGuideFragment() {
    }

    /**
     * The index is stored under "arg_group_id", the same key setupBinding reads it back from.
     */
    public static Bundle createArguments(long guideId, int index) {
        Bundle args = new Bundle();
        args.putLong("arg_guide_id", guideId);
        args.putInt("arg_group_id", index);
        return args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_guide_overview;
    }

    @Override
    public void setupBinding(final FragmentProfileGuideOverviewBinding binding) {
        // Unlike the other screens, the view model is bound to the layout before the ids are set,
        // so the layout first sees the view model's earlier values.
        profileGuideViewModel.setFragment(this);
        binding.setViewModel(profileGuideViewModel);
        Bundle data = getArguments();
        // With no arguments neither setter is called; with arguments, a missing key yields -1 for
        // the guide id or the index.
        if (data != null) {
            long guideId = data.getLong("arg_guide_id", -1);
            int index = data.getInt("arg_group_id", -1);
            profileGuideViewModel.setGuideId(guideId);
            profileGuideViewModel.setIndex(index);
        }

        profileGuideViewModel.registerBus();
    }

    @Override
    protected void inject(ActivitySubComponent activitySubComponent) {
        activitySubComponent.inject(this);
    }

    @Override
    public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
        // Each click calls startConversation; the clicked view is not used.
        return view -> profileGuideViewModel.startConversation();
    }

    @Override
    public int getMainButtonTextRes() {
        // Returns label resource 0 even though a listener is supplied above.
        return 0;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_title_profile_guide;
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
