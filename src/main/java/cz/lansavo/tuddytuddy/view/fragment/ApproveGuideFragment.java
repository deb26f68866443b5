/*
 * Shows the guide approval screen with a toolbar, binding the layout to an injected
 * ApproveGuideViewModel, which is then given this fragment. getViewModel hands back that same
 * instance. No main button listener is supplied, and the label resource is 0.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentApproveGuideBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.ApproveGuideViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class ApproveGuideFragment extends BaseBindingFullScreenFragment<FragmentApproveGuideBinding> {

    /**
     * Package-private so the members injector can assign it; setupBinding expects it to be set
     * already.
     */
    ApproveGuideViewModel approveGuideViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_approve_guide;
    }

    @Override
    public void setupBinding(FragmentApproveGuideBinding binding) {
        binding.setViewModel(approveGuideViewModel);
        approveGuideViewModel.setFragment(this);
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_title_approve_guide;
    }

    @Override
    public BaseViewModel getViewModel() {
        return approveGuideViewModel;
    }

    @Override
    protected void inject(ActivitySubComponent component) {
        component.inject(this);
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
        return null;
    }

    @Override
    public int getMainButtonTextRes() {
        return 0;
    }
}
