/*
 * Drives the news feed. It loads the location list and the location for the device's coordinates
 * together, keeps a map of every location to whether it is checked as a filter, and pages news for
 * the checked locations into the adapter. The list drives the paging: onItemBound asks for the
 * next page when the last row binds, and loadPage skips pages at or below loadedPage. reset clears
 * the adapter and restarts from page 0, and it runs after locations load and when the filter
 * dialog is confirmed. The checked map is kept across saveState and restoreState.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentNewsBinding;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Location;
import cz.lansavo.tuddytuddy.model.entity.NewsItem;
import cz.lansavo.tuddytuddy.model.entity.dto.NewsListRequest;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.adapter.NewsAdapter;
import cz.lansavo.tuddytuddy.view.dialog.MultiSelectDialogFragment;
import cz.lansavo.tuddytuddy.view.fragment.NewsFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import icepick.Icepick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.parceler.Parcels;

import rx.Observable;

import timber.log.Timber;

public class NewsViewModel extends BaseViewModel {

    /**
     * Bundle key under which saveState puts the parceled checked-location map.
     */
    public static final String CHECKED_LOCATION_MAP = "CHECKED_LOCATION_MAP";

    private FragmentNewsBinding binding;
    private NewsAdapter adapter;
    public ApiService apiService;
    public SharePreferenceStorage preferenceStorage;
    /**
     * Holds the highest page number added to the adapter. It starts at 0, so page 0 loads only
     * after reset sets it to -1, and later requests and responses at or below it are dropped.
     */
    private int loadedPage;
    MainActivity activity;

    /**
     * Holds the location returned for the device's coordinates; it stays null until loadNews
     * succeeds, and onFilterClick checks for that.
     */
    private Location selectedLocation;

    public NewsViewModel() {
        adapter = new NewsAdapter();

    }

    //holds all locations and their checked status as a value
    private LinkedHashMap<Location, Boolean> checkedLocations = new LinkedHashMap<>();

    @Override
    public BaseFragment getFragment() {
        return getNewsFragment();
    }

    public NewsFragment getNewsFragment() {
        return (NewsFragment) super.getFragment();
    }


    public void setBinding(FragmentNewsBinding binding) {
        this.binding = binding;
        binding.newsList.setAdapter(adapter);
    }

    /**
     * For example, with 20 items, binding position 19 requests page loadedPage + 1. If the same
     * row binds again while that page is still in flight, a second request goes out, and
     * onPageLoaded keeps only the first response that raises loadedPage.
     */
    public void onItemBound(int position) {
        if (adapter.getItemCount() - 1 == position) {
            loadPage(loadedPage + 1);
        }
    }

    /**
     * Because zip emits only after it has one item from each request, both requests must succeed.
     * The pair then updates the location map before reset reloads page 0, and a null location
     * returns with nothing loaded.
     */
    public void loadNews(android.location.Location location) {
        if (location == null) {
            Timber.d("location == null, cannot load news data");
            return;
        }

        addSubscription(
                Observable.zip(
                        apiService.getLocations(preferenceStorage.loadCredentials().getToken()),
                        apiService.getLocation(preferenceStorage.loadCredentials().getToken(), location.getLatitude(), location.getLongitude()),
                        Pair::create
                )
                          .compose(withProgress(activity))
                          .doOnNext(locationListLocationPair -> handleLocations(locationListLocationPair))
                          .subscribe(o -> reset(), this::showError)
        );
    }

    /**
     * Setting -1 before loadPage(0) lets page 0 pass the loadedPage check.
     */
    final void reset() {
        adapter.clearItems();
        loadedPage = -1;
        loadPage(0);
    }


    /**
     * Sorts by Location's natural order and then puts the device's location first. Only a call
     * made while the map is still empty checks the current location; later calls keep the user's
     * choices and add only new locations, as unchecked.
     */
    private void handleLocations(Pair<List<Location>, Location> locationListLocationPair) {
        List<Location> locations = locationListLocationPair.first;
        selectedLocation = locationListLocationPair.second;

        Collections.sort(locations);
        moveToFront(locations, selectedLocation);

        if (checkedLocations.isEmpty()) {
            selectCurrentLocation(locations);
        }
        addUncheckedLocations(locations);
    }

    private void selectCurrentLocation(List<Location> locations) {
        if (locations.contains(selectedLocation)) {
            setLocationChecked(selectedLocation, true);
        }
    }

    private void addUncheckedLocations(List<Location> locations) {
        for (Location location : locations) {
            if (!checkedLocations.containsKey(location)) {
                setLocationChecked(location, false);
            }
        }
    }

    private void setLocationChecked(Location location, Boolean value) {
        checkedLocations.put(location, value);
    }

    /**
     * Removes the first equal entry, if there is one, and then inserts myLocation at index 0, so
     * it ends up first even when it was not in the list.
     */
    private void moveToFront(List<Location> locations, Location myLocation) {
        locations.remove(myLocation);
        locations.add(0, myLocation);
    }

    /**
     * This check does not catch a page that is still in flight, and onPageLoaded handles that
     * case.
     */
    private void loadPage(final int pageNumber) {
        Log.d("NewsViewModel", "loadPage() called with: pageNumber = [" + pageNumber + "]");
        if (loadedPage >= pageNumber) {
            Log.d("NewsViewModel", "Ignoring page " + pageNumber);
            return;
        }

        NewsListRequest payload = new NewsListRequest();
        payload.setLocationId(getSelectedLocationIds());
        payload.setPageNumber(pageNumber);

        addSubscription(
                apiService.queryNews(preferenceStorage.loadCredentials().getToken(), payload)
                          .compose(withProgress(activity))
                          .subscribe(ObserverUtils.createObserver(o -> onPageLoaded((List<NewsItem>) o, pageNumber), o -> handleError(o), activity))
        );
    }


    /**
     * A page counts only when it is newer than loadedPage and not empty. An empty page 0 shows the
     * no-news message, while an empty later page is ignored, so loadedPage stays the same and the
     * next bind of the last row requests that page again.
     */
    private void onPageLoaded(List<NewsItem> newsPage, int numberOfLoadedPage) {
        Log.d("NewsViewModel", "newsPageLoaded() called with: newsPage = [" + newsPage.size() + "], numberOfLoadedPage = [" + numberOfLoadedPage + "]");

        if (loadedPage < numberOfLoadedPage && newsPage.size() > 0) {
            Log.i("NewsViewModel", "updating from: " + loadedPage + " to " + numberOfLoadedPage);
            loadedPage = numberOfLoadedPage;
            adapter.addItems(newsPage);
            binding.emptyState.setVisibility(View.GONE);
        } else if (numberOfLoadedPage == 0 && newsPage.size() == 0) {
            binding.emptyState.setVisibility(View.VISIBLE);
            binding.emptyState.setText(R.string.no_news);
        } else {
            Log.i("NewsViewModel", "Ignore result");
        }
    }

    private void handleError(Throwable error) {
        error.printStackTrace();
    }

    public void onFilterClick(View view) {
        if (selectedLocation == null) {
            getNewsFragment().showLocationRequiredMessage();
        } else {
            getNewsFragment().openAddNews(selectedLocation.getId());
        }
    }

    /**
     * The names and states are snapshotted when the listener is built, both in map order, so their
     * indexes line up. onItemChecked writes straight to the map while checkedStates stays as it
     * was, and confirming reloads from page 0 with the new selection.
     */
    public MultiSelectDialogFragment.MultiSelectListener createLocationListener() {
        return new MultiSelectDialogFragment.MultiSelectListener() {
            private boolean[] checkedStates = getLocationStates(checkedLocations);
            private String[] itemNames = getLocationNames(checkedLocations);

            @Override
            public void onConfirm() {
                reset();
            }

            @Override
            public void onItemChecked(int which, boolean newState) {
                Location location = findLocationByName(checkedLocations.keySet(), itemNames[which]);
                if (location != null) {
                    setLocationChecked(location, newState);
                }
            }

            @Override
            public String[] getItems() {
                return itemNames;
            }

            @Override
            public boolean[] getCheckedItems() {
                return checkedStates;
            }
        };
    }


    private List<Long> getSelectedLocationIds() {
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<Location, Boolean> entry : checkedLocations.entrySet()) {
            if (entry.getValue()) {
                ids.add(entry.getKey().getId());
            }
        }
        return ids;
    }

    /**
     * Scans every entry, so when two locations share a name, the last one in map order is
     * returned; no match gives null.
     */
    private Location findLocationByName(Set<Location> locations, String name) {
        Location current = null;
        for(Location location : locations) {
            current = location.getName().equals(name) ? location : current;
        }
        return current;
    }

    /**
     * With a null bundle only Icepick is called, and the current map is kept.
     */
    public void restoreState(Bundle savedInstanceState) {
        Icepick.restoreInstanceState(this, savedInstanceState);
        if (savedInstanceState != null) {
            checkedLocations = Parcels.unwrap(savedInstanceState.getParcelable(CHECKED_LOCATION_MAP));
        }
    }

    public void saveState(Bundle outState) {
        Icepick.saveInstanceState(this, outState);
        outState.putParcelable(CHECKED_LOCATION_MAP, Parcels.wrap(checkedLocations));
    }

    /**
     * keySet here and values in getLocationStates iterate in the same order, which keeps names and
     * states at matching indexes.
     */
    private String[] getLocationNames(HashMap<Location, Boolean> checked) {
        String[] mStringList = new String[checked.size()];
        int j = 0;
        for (Location aChecked : checked.keySet()) {
            mStringList[j] = aChecked.getName();
            j++;
        }
        return mStringList;
    }

    private boolean[] getLocationStates(HashMap<Location, Boolean> checked) {
        boolean[] mBooleanList = new boolean[checked.size()];
        int j = 0;
        for (Boolean aChecked : checked.values()) {
            mBooleanList[j] = aChecked;
            j++;
        }

        return mBooleanList;
    }
}
