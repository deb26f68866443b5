/*
 * Lets the user enter search criteria and start a package search. setupBinding binds
 * FindViewModel, subscribes it to the bus and hands it this fragment and the interest, limitation
 * and language containers. onStart resets and onStop clears the view model's storage. The main
 * button validates the input, saves the search, opens the dashboard with the new search id and
 * posts a find-packages event for it.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import android.os.Bundle;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentFindBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.FindViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class FindFragment extends BaseBindingFullScreenFragment<FragmentFindBinding> {

    FindViewModel findViewModel;

    @Override
    protected void inject(ActivitySubComponent subcomponent) {
        subcomponent.inject(this);
    }

    @Override
    public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
        return new MainViewModel.OnMainButtonClickListener() {
            @Override
            public void onClick(View view) {
                // When validation fails nothing else runs, so no search is saved and the screen
                // stays as it is.
                if (findViewModel.validateInput()) {
                    long searchId = findViewModel.saveSearch(view);
                    // The dashboard is requested before the event is posted, and both use the same
                    // id returned by saveSearch.
                    openDashboard(searchId);
                    findViewModel.postFindPackagesEvent(searchId);
                }
            }
        };
    }

    /**
     * Builds the arguments with DashboardFragment.newArguments, so the key matches what
     * DashboardFragment.bindSearchId reads.
     */
    public void openDashboard(long searchId) {
        Bundle bundle = DashboardFragment.newArguments(searchId);
        showFragmentWithArgs(FragmentType.DASHBOARD_FRAGMENT, bundle);
    }

    @Override
    public int getMainButtonTextRes() {
        return R.string.select_town_date;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void setupBinding(FragmentFindBinding binding) {
        binding.setViewModel(findViewModel);
        findViewModel.registerBus();
        findViewModel.setFragment(this);

        findViewModel.setInterestContainer(binding.interestView);
        findViewModel.setLimitationContainer(binding.limitationView);
        findViewModel.setLanguageContainer(binding.languageView);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Storage is cleared after the base teardown in onStop().
        findViewModel.clearStorage();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart() on every start, pairing with clearStorage in onStop.
        findViewModel.resetStorage();
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_title_find;
    }

    @Override
    public BaseViewModel getViewModel() {
        return findViewModel;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }
}
