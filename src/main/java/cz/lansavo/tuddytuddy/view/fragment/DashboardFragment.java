/*
 * Hosts the dashboard. It hands DashboardViewModel the search id it was opened with, shows the
 * main activity's toolbar, and offers a menu that switches to the city info, find and search
 * history screens. The view model is started and given the id in onCreate, receives this fragment
 * and the binding in setupBinding, and is unsubscribed from the bus in onDestroy. FindFragment
 * opens this screen with arguments built by newArguments.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentDashboardBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.DashboardViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class DashboardFragment extends BaseBindingFullScreenFragment<FragmentDashboardBinding> {

    public DashboardViewModel dashboardViewModel;

    /**
     * The key must match the one read in bindSearchId.
     */
    public static Bundle newArguments(long searchId) {
        Bundle args = new Bundle();
        args.putLong("arg_search_id", searchId);
        return args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
        return null;
    }

    @Override
    public int getMainButtonTextRes() {
        return 0;
    }

    /**
     * Android calls onCreate before the view is created, so onStart and the search id reach the
     * view model before onViewCreated runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dashboardViewModel.onStart();

        bindSearchId();
    }

    @Override
    public void setupBinding(FragmentDashboardBinding binding) {
        binding.setViewModel(dashboardViewModel);
        dashboardViewModel.setFragment(this);
        dashboardViewModel.setBinding(binding);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing happens in onDestroy, so any bus subscription of this view model lasts
        // until the fragment is destroyed rather than ending on pause.
        dashboardViewModel.unregisterBus();
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_title_dashboard;
    }

    @Override
    protected void inject(ActivitySubComponent subcomponent) {
        subcomponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMainActivity().getToolbar().setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.dashboard_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem cityInfo = menu.findItem(R.id.menu_city_info);
        MenuItem filter = menu.findItem(R.id.menu_filter);

        // Both items are made visible only when the inflated menu contains both ids; if either is
        // missing, neither visibility is changed.
        if (cityInfo != null && filter != null) {
            cityInfo.setVisible(true);
            filter.setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks are independent; any other item just falls through to super.
        if (item.getItemId() == R.id.menu_city_info) {
            showFragment(FragmentType.CITY_INFO_FRAGMENT);
        }

        if (item.getItemId() == R.id.menu_filter) {
            showFragment(FragmentType.FIND_FRAGMENT);
        }

        if (item.getItemId() == R.id.menu_search_history) {
            showFragment(FragmentType.SEARCH_HISTORY_FRAGMENT);
        }

        // super is called for every item, including the three handled above, and its result is
        // returned unchanged.
        return super.onOptionsItemSelected(item);
    }

    public void doNothing() {
    }

    /**
     * A missing argument Bundle and a Bundle without arg_search_id both end up as search id 0: the
     * else branch passes 0L, and Bundle.getLong defaults to 0. For example, openDashboard(42) in
     * FindFragment leads to onSearchItemSelected(42).
     */
    public void bindSearchId() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            long id = bundle.getLong("arg_search_id");
            dashboardViewModel.onSearchItemSelected(id);
        } else {
            dashboardViewModel.onSearchItemSelected(0L);
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return dashboardViewModel;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }
}
