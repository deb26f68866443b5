/*
 * Shows the search history screen by binding its layout to an injected SearchHistoryViewModel. The
 * base class drives it: onAttach injects the view model, onCreateView calls setupBinding, and
 * onResume sets the title and enables the up arrow. The view model's bus is registered on each
 * start, and clearHistory runs on each stop.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import javax.inject.Inject;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentSearchHistoryBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.SearchHistoryViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class SearchHistoryFragment extends BaseBindingFullScreenFragment<FragmentSearchHistoryBinding> {
    @Inject
    SearchHistoryViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    /**
     * Runs from the base onCreateView right after the binding is created, so the view model
     * injected in onAttach already exists. The view model is given the fragment and the binding
     * before it becomes the layout variable.
     */
    @Override
    public void setupBinding(FragmentSearchHistoryBinding binding) {
        viewModel.setFragment(this);
        viewModel.setBinding(binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void inject(ActivitySubComponent activitySubComponent) {
        activitySubComponent.inject(this);
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_title_search_history;
    }

    /**
     * Returning null here, together with 0 from getMainButtonTextRes, fails the check in the base
     * updateMainButton, so the main button is set to View.GONE on each resume.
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
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.registerBus();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only closes the storage; onStart reopens it and loads the history again.
        viewModel.clearHistory();
    }
}
