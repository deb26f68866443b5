/*
 * Backs one row of the search history: it shows a saved search's dates and place, and a tap
 * reopens the dashboard for that search. The tap passes the search id as fragment arguments and
 * also posts it on the bus inherited from BaseViewModel.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.os.Bundle;
import android.view.View;

import cz.lansavo.tuddytuddy.busevent.FindPackagesEvent;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.entity.realm.SearchItem;
import cz.lansavo.tuddytuddy.view.fragment.DashboardFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class ItemSearchHistoryViewModel extends BaseViewModel {

    private SearchItem searchItem;
    private BaseFragment fragment;
    private final FirebaseAnalyticsManager analyticsManager;

    public ItemSearchHistoryViewModel(SearchItem searchItem, BaseFragment fragment, FirebaseAnalyticsManager analyticsManager) {
        this.searchItem = searchItem;
        this.fragment = fragment;
        this.analyticsManager = analyticsManager;
    }

    @Bindable
    public long getId() {
        // Only this getter allows a null item, returning 0; the others call searchItem directly
        // and need it set.
        return searchItem != null ? searchItem.getId() : 0;
    }

    @Bindable
    public String getDepartureDate() {
        return searchItem.getDateDeparture();
    }

    @Bindable
    public String getArrivalDate() {
        return searchItem.getDateArrival();
    }

    @Bindable
    public String getLocationName() {
        return searchItem.getLocationName();
    }

    public void onItemClick(View v) {
        // The search item's toString result is sent as the logged value.
        analyticsManager.logContentSelectedWithValue(v, searchItem.toString());

        // The arguments carry only the saved search id, the same id the event below carries.
        Bundle args = DashboardFragment.newArguments(searchItem.getId());
        fragment.showFragmentWithArgs(FragmentType.DASHBOARD_FRAGMENT, args);
        // A kept dashboard drops new arguments, so the search also goes out on the bus, as from
        // FindFragment.
        bus.post(new FindPackagesEvent(searchItem.getId()));
    }
}
