/*
 * Backs the add-news form: it loads locations into a spinner, tracks the chosen one and posts the
 * title, content and chosen location id as a news request. setBinding must be called first,
 * because sendNews reads the inputs and restoring the spinner selection writes to the binding.
 * locations and locationNames are filled in the same order, so a spinner position indexes both,
 * and the selected id survives reloads because each load moves that location to the front and
 * selects it again.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.view.View;
import android.widget.AdapterView;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentAddNewsBinding;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Location;
import cz.lansavo.tuddytuddy.model.entity.dto.NewsRequest;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter.ItemView;

import timber.log.Timber;

public class AddNewsViewModel extends BaseViewModel {

    @Inject
    ApiService apiService;
    @Inject
    SharePreferenceStorage sharePreferenceStorage;
    @Inject
    MainActivity mainActivity;

    private FragmentAddNewsBinding binding;
    /**
     * Both item views use binding variable 79 and differ only in layout, one for spinner items and
     * one for dropdown rows.
     */
    private final ItemView itemView = ItemView.of(79, R.layout.spinner_item_view);
    private final ItemView dropdownItemView = ItemView.of(79, R.layout.spinner_item_view_dropdown);
    private List<String> locationNames;
    private List<Location> locations = new ArrayList<>();
    /**
     * Starts at 1, so the location with id 1 is moved to the front and selected on the first load
     * unless setSelectedLocationId changes it before then.
     */
    private long selectedLocationId = 1;
    private String selectedLocation;

    public void setBinding(FragmentAddNewsBinding binding) {
        this.binding = binding;
    }

    @Bindable
    public ItemView getItemView() {
        return itemView;
    }

    @Bindable
    public ItemView getDropdownItemView() {
        return dropdownItemView;
    }

    public void sendNews() {
        String title = binding.titleInput.getText().toString();
        String content = binding.contentInput.getText().toString();
        // Title is checked before content, so with both empty only the title field shows an error
        // and nothing is sent.
        if (title.length() == 0) {
            binding.titleInput.setError(mainActivity.getString(R.string.no_news_title_error));
        } else if (content.length() == 0) {
            binding.contentInput.setError(mainActivity.getString(R.string.no_news_content_error));
        } else {
            NewsRequest news = new NewsRequest();
            news.setTitle(title);
            news.setText(content);
            news.setLocationId(selectedLocationId);
            // The token is read from the stored credentials on each send; success opens the news
            // fragment and failure goes to showError.
            addSubscription(apiService.createNews(sharePreferenceStorage.loadCredentials().getToken(), news)
                    .compose(withProgress(mainActivity))
                    .subscribe(ObserverUtils.createObserver(this::navigateToNews, this::showError, mainActivity))
            );
        }
    }

    /**
     * Generic so it accepts whatever the request emits; the value itself is ignored.
     */
    private <T> void navigateToNews(T newsRequest) {
        getFragment().showFragment(FragmentType.NEWS_FRAGMENT);
    }

    public void loadLocations() {
        // Each call starts a new request; its result replaces the previous locations in
        // onLocationsLoaded, and a failure goes to showError.
        addSubscription(apiService.getLocations(sharePreferenceStorage.loadCredentials().getToken())
                .compose(ioToMainTransformer())
                .subscribe(this::onLocationsLoaded, this::showError));
    }

    @Bindable
    public List<String> getLocationNames() {
        return locationNames;
    }

    @Bindable
    public void setLocationNames(List<String> locationNames) {
        this.locationNames = locationNames;
        notifyPropertyChanged(92);
    }

    /**
     * Reorders the caller's list in place before building names. Locations are replaced on each
     * load, as the names are, so spinner positions keep matching them.
     */
    private void onLocationsLoaded(List<Location> list) {
        // Example: ids 3, 1, 5 with id 1 selected become 1, 3, 5, putting the selection at
        // position 0; an id that is not in the list leaves the order unchanged.
        moveSelectedToFront(list, selectedLocationId);
        List<String> names = new ArrayList<>();
        locations.clear();
        for (Location location : list) {
            locations.add(location);
            names.add(location.getName());
            Timber.d("Found location: ");
        }
        setLocationNames(names);
        // Runs after locations is refilled, since it searches that list for the selected id's
        // position.
        selectSpinnerPosition(selectedLocationId);
    }

    private void moveSelectedToFront(List<Location> list, long id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                Location location = list.get(i);
                // remove(Object) drops the first element equal to this location before it is
                // reinserted at index 0; break stops the scan of the now-shifted list.
                list.remove(location);
                list.add(0, location);
                break;
            }
        }
    }


    public AdapterView.OnItemSelectedListener createItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position i maps to locations.get(i) because onLocationsLoaded builds the names
                // from the locations in the same order.
                Location loc = locations.get(position);
                selectedLocationId = loc.getId();
                setSelectedLocation(loc.getName());
                Timber.d("Selected location %s", loc.getName());
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    public void setSelectedLocation(String selectedLocation) {
        this.selectedLocation = selectedLocation;
        notifyPropertyChanged(91);
    }

    public void setSelectedLocationId(long id) {
        // If locations are not loaded yet, the search finds nothing, but the next load still uses
        // this id to reorder and select.
        this.selectedLocationId = id;
        selectSpinnerPosition(id);
    }

    private void selectSpinnerPosition(long id) {
        // Every match calls setSelection, so with duplicate ids the last one wins; with no match
        // the spinner keeps its current selection.
        for (int i = 0; i < locations.size(); i++) {
            if (locations.get(i).getId() == id) {
                binding.spinner.setSelection(i);
            }
        }
    }
}
