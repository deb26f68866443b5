/*
 * Shows the walkthrough pages by handing this fragment and its binding to an injected
 * WalkThroughViewModel, which sets up the pages before the binding receives the view model. The
 * fragment overrides no lifecycle method, so only the base onResume and onPause run, and the
 * latter calls the view model's destroy. It has no up arrow and no main button.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import javax.inject.Inject;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentWalkThroughBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.WalkThroughViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class WalkThroughFragment extends BaseBindingFullScreenFragment<FragmentWalkThroughBinding> {
    @Inject
    WalkThroughViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_walk_through;
    }

    @Override
    public void setupBinding(FragmentWalkThroughBinding binding) {
        viewModel.setFragment(this);
        viewModel.setupPages(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void inject(ActivitySubComponent activitySubComponent) {
        activitySubComponent.inject(this);
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    /**
     * The base onResume passes this id to Toolbar.setTitle, so it has to be a real string resource
     * even when the title is blank.
     */
    @Override
    public int getTitleRes() {
        return R.string.empty;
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
