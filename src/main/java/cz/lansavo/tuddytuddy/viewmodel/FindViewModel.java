/*
 * Backs a search form whose choices become a stored search that is then handed on through the
 * event bus. registerBus fires four separate requests, for languages, interests, limitations and
 * locations, each with the stored token. Each result fills a list, a names array for the spinner
 * or dialog, and, for the three multi-select lists, a flag array of the same length. The picker
 * dialogs flip those flags, and on confirm they rebuild one view per chosen item in the matching
 * container. saveSearch maps the set flags back to ids, stores a SearchItem and returns the id
 * that postFindPackagesEvent sends.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.busevent.FindPackagesEvent;
import cz.lansavo.tuddytuddy.databinding.SimpleOneItemViewBinding;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.RealmStorage;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Interest;
import cz.lansavo.tuddytuddy.model.entity.Language;
import cz.lansavo.tuddytuddy.model.entity.Limitation;
import cz.lansavo.tuddytuddy.model.entity.Location;
import cz.lansavo.tuddytuddy.model.entity.list.InterestList;
import cz.lansavo.tuddytuddy.model.entity.list.LimitationList;
import cz.lansavo.tuddytuddy.model.entity.realm.RealmLong;
import cz.lansavo.tuddytuddy.model.entity.realm.SearchItem;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.DateUtils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.dialog.DatePickerDialogFragment;
import cz.lansavo.tuddytuddy.view.dialog.FragmentDialogType;
import cz.lansavo.tuddytuddy.view.dialog.MultiSelectDialogFragment;
import cz.lansavo.tuddytuddy.view.fragment.FindFragment;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter.ItemView;

import org.joda.time.LocalDate;

import timber.log.Timber;

public class FindViewModel extends BaseViewModel {

    /**
     * These are filled in by the members injector only after the constructor returns, so the
     * constructor and initDates must not touch them.
     */
    @Inject
    ApiService apiService;

    @Inject
    SharePreferenceStorage preferenceStorage;

    @Inject
    RealmStorage realmStorage;

    @Inject
    FirebaseAnalyticsManager analyticsManager;

    @Inject
    MainActivity activity;

    /**
     * For each multi-select list, index i in the names array and index i in the flag array both
     * refer to item i of the list. Both arrays are rebuilt when the list loads, and every flag
     * starts false.
     */
    private InterestList interests;
    private String[] interestNames;
    private boolean[] selectedInterests;
    private LinearLayout interestContainer;
    private LimitationList limitations;
    private LinearLayout limitationContainer;
    private String[] limitationNames;
    private boolean[] selectedLimitations;
    private LinearLayout languageContainer;
    private String[] languageNames;
    private boolean[] selectedLanguages;

    private String locationName;
    private String arrivalDate;
    private String departureDate;
    /**
     * Stays 0 until a spinner item is picked, and validateInput reads 0 as no location chosen.
     */
    private long locationId;

    /**
     * Held as text for binding and turned into a number by Integer.parseInt in saveSearch.
     */
    private String groupSize = "1";

    /**
     * Spinner positions and flag indexes are looked up in these lists. They are only ever appended
     * to and never cleared.
     */
    private List<Language> languages = new ArrayList<>();
    private List<String> locationNames = new ArrayList<>();
    private List<Location> locations = new ArrayList<>();

    public FindViewModel() {
        initDates();
    }

    /**
     * The departure is set before the arrival because setArrivalDate parses the departure to
     * compare the two, and a null departure would throw in parseDate. On a new instance the
     * arrival is always null, so this gives arrival today and departure ten days later.
     */
    private void initDates() {
        LocalDate now = LocalDate.now();
        LocalDate departure = now.plusDays(10);
        setDefaultDeparture(departure);
        if(getArrivalDate() == null || getArrivalDate().isEmpty())
            setDefaultArrival(now);
    }

    private void setDefaultDeparture(LocalDate departure) {
        String departureText = formatDate(departure);
        setDepartureDate(departureText);
    }

    private String formatDate(LocalDate date) {
        return formatPickerDate(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
    }

    /**
     * Each request is subscribed on its own and kept through addSubscription, so the responses can
     * arrive in any order.
     */
    public void registerBus() {
        loadLanguages();
        loadInterests();
        loadLimitations();
        loadLocations();
    }

    private void loadLocations() {
        // The token is read from stored credentials again for every request.
        addSubscription(apiService.getLocations(preferenceStorage.loadCredentials().getToken())
                .compose(ioToMainTransformer())
                .subscribe(locations -> showLocations(locations), onError -> showError(onError)));
    }

    private void loadLanguages() {
        addSubscription(apiService.getLanguages(preferenceStorage.loadCredentials().getToken())
                .compose(ioToMainTransformer())
                .subscribe(languageList -> showLanguages(languageList), onError -> showError(onError)));
    }

    private void loadInterests() {
        addSubscription(
                apiService.getInterests(preferenceStorage.loadCredentials().getToken())
                        .compose(ioToMainTransformer())
                        .subscribe(interestList -> setInterests(interestList), onError -> showError(onError)));
    }

    /**
     * The names go into a fresh list that replaces the bound one, while the Location objects are
     * appended to the field. Spinner position i is matched to locations.get(i).
     */
    private void showLocations(List<Location> locationList) {
        List<String> locationNames = new ArrayList<>();
        for (Location item : locationList){
            locations.add(item);
            locationNames.add(item.getName());
            Timber.d("Found location: ");
        }
        setLocationNames(locationNames);
    }

    public AdapterView.OnItemSelectedListener locationSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position i from the spinner indexes locations directly. Both the id used for
                // saving and the shown name come from that Location.
                Location location = locations.get(i);
                locationId = location.getId();
                setLocationName(location.getName());
                Timber.d("Selected location " + location.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                //do nothing
            }
        };
    }

    private void showLanguages(List<Language> languageList) {
        List<String> languageNames = new ArrayList<>();
        for(Language item : languageList) {
            languageNames.add(item.getName());
            languages.add(item);
        }
        // The flag array is sized to this response. A new load therefore drops any earlier
        // selection.
        selectedLanguages = new boolean[languageList.size()];
        setLanguageNames(languageNames);
    }

    private void setInterests(InterestList interests) {
        this.interests = interests;
        // Names and flags are taken from the same list, so their lengths match the interest list.
        interestNames = interests.getNameAsArray();
        selectedInterests = new boolean[interests.size()];
    }

    private void loadLimitations() {
        addSubscription(
                apiService.getLimitationList(preferenceStorage.loadCredentials().getToken())
                        .compose(ioToMainTransformer())
                        .subscribe(limitationList -> setLimitations(limitationList), onError -> showError(onError)));
    }

    private void setLimitations(LimitationList limitations) {
        this.limitations = limitations;
        limitationNames = limitations.getNameAsArray();
        selectedLimitations = new boolean[limitations.size()];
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

    @Bindable
    public String getLocationName() {
        return locationName;
    }

    @Bindable
    public void setLocationName(String locationName) {
        this.locationName = locationName;
        notifyPropertyChanged(91);
    }

    @Bindable
    public void setLanguageNames(List<String> languageNameList) {
        // Stored as an array because the dialog's getItems returns a String array.
        languageNames = languageNameList.toArray(new String[0]);
        notifyPropertyChanged(82);
    }

    private final ItemView itemView = ItemView.of(79, R.layout.spinner_item_view);

    @Bindable
    public ItemView getItemView() {
        return itemView;
    }

    private final ItemView dropdownItemView = ItemView.of(79, R.layout.spinner_item_view_dropdown);

    @Bindable
    public ItemView getDropdownItemView() {
        return dropdownItemView;
    }

    /**
     * This does nothing until interests have loaded. setFragment and setInterestContainer must
     * already have been called.
     */
    public void showInterestPicker(View view) {
        analyticsManager.logContentSelected(view);
        if(interests != null) {
            MultiSelectDialogFragment dialog = new MultiSelectDialogFragment(new MultiSelectDialogFragment.MultiSelectListener() {
                @Override
                public void onConfirm() {
                    // Every confirm clears the container and adds one inflated item for each set
                    // flag, in list order. The counter i moves in step with the loop, so flag i
                    // belongs to the i-th interest.
                    interestContainer.removeAllViews();
                    int i = 0;
                    for(Interest interest : interests) {
                        if(selectedInterests[i]) {
                            SimpleOneItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.simple_one_item_view, interestContainer, false);
                            binding.button.setText(interest.getName());
                            interestContainer.addView(binding.getRoot());
                        }

                        i++;
                        interestContainer.invalidate();
                    }
                }
                @Override
                public void onItemChecked(int which, boolean isChecked) {
                    // Flags are written as soon as a box is ticked, not on confirm. The dialog
                    // gets the same array through getCheckedItems.
                    selectedInterests[which] = isChecked;
                }
                @Override
                public String[] getItems() {
                    return interestNames;
                }
                @Override
                public boolean[] getCheckedItems() {
                    return selectedInterests;
                }
            });
            findFragment.showDialog(FragmentDialogType.DIALOG_MULTI_SELECT_FRAGMENT, dialog);
        }
    }

    public void showLimitationPicker(View view) {
        analyticsManager.logContentSelected(view);
        if(limitations != null) {
            MultiSelectDialogFragment dialog = new MultiSelectDialogFragment(new MultiSelectDialogFragment.MultiSelectListener() {
                @Override
                public void onConfirm() {
                    // The same rebuild as for interests: the counter i keeps flag i tied to the
                    // i-th limitation.
                    limitationContainer.removeAllViews();
                    int i = 0;
                    for(Limitation limitation : limitations) {
                        if(selectedLimitations[i]) {
                            SimpleOneItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.simple_one_item_view, limitationContainer, false);
                            binding.button.setText(limitation.getName());
                            limitationContainer.addView(binding.getRoot());
                        }

                        i++;
                        limitationContainer.invalidate();
                    }
                }

                @Override
                public void onItemChecked(int which, boolean isChecked) {
                    selectedLimitations[which] = isChecked;
                }

                @Override
                public String[] getItems() {
                    return limitationNames;
                }

                @Override
                public boolean[] getCheckedItems() {
                    return selectedLimitations;
                }
            });
            findFragment.showDialog(FragmentDialogType.DIALOG_MULTI_SELECT_FRAGMENT, dialog);
        }
    }

    /**
     * The dialog opens on the current arrival date and cannot go earlier than today.
     */
    public void showArrivalPicker(View view) {
        analyticsManager.logContentSelected(view);
        DatePickerDialogFragment picker = new DatePickerDialogFragment();
        picker.setSelectedDate(parseArrivalDate());
        picker.setMinDate(LocalDate.now());
        picker.setListener((view1, year, month, day) -> setArrivalFromPicker(year, month, day));
        findFragment.showDialog(FragmentDialogType.DIALOG_DATE_PICKER_FRAGMENT, picker);
    }

    private LocalDate parseDepartureDate() {
        return parseDate(getDepartureDate());
    }

    void setArrivalFromPicker(int year, int month, int day) {
        String arrivalDate = formatPickerDate(year, month, day);
        setArrivalDate(arrivalDate);
    }

    /**
     * The earliest departure offered is the current arrival date, so through this picker the
     * departure cannot fall before the arrival.
     */
    public void showDeparturePicker(View view) {
        analyticsManager.logContentSelected(view);
        DatePickerDialogFragment picker = new DatePickerDialogFragment();
        picker.setSelectedDate(parseDepartureDate());
        picker.setMinDate(parseArrivalDate());
        picker.setListener((view1, year, month, day) -> setDepartureFromPicker(year, month, day));
        findFragment.showDialog(FragmentDialogType.DIALOG_DATE_PICKER_FRAGMENT, picker);
    }

    private LocalDate parseArrivalDate() {
        return parseDate(getArrivalDate());
    }

    private void setDefaultArrival(LocalDate now) {
        String arrivalText = formatDate(now);
        setArrivalDate(arrivalText);
    }

    void setDepartureFromPicker(int year, int month, int day) {
        String departureDate = formatPickerDate(year, month, day);
        setDepartureDate(departureDate);
    }

    // UI dates are shown as day.month.year
    private String formatPickerDate(int year, int month, int day) {
        // Day 5, month 3 and year Y give "5.3.Y". There is no zero padding, and the numbers pass
        // through exactly as the picker supplies them.
        return day + "." + month + "." + year;
    }

    /**
     * Reverses formatPickerDate by splitting on the dot: part 0 is the day, part 1 the month and
     * part 2 the year, so "5.3.Y" gives day 5, month 3 of year Y. A null string throws at split.
     */
    private LocalDate parseDate(String UITime) {
        String[] dateItems = UITime.split("\\.");
        Integer year = Integer.valueOf(dateItems[2]);
        Integer month = Integer.valueOf(dateItems[1]);
        Integer day = Integer.valueOf(dateItems[0]);
        return new LocalDate(year, month, day);
    }

    /**
     * Every picker shows its dialog through this fragment, so it must be set before any picker
     * method runs.
     */
    private FindFragment findFragment;
    public void setFragment(FindFragment findFragment) {
        this.findFragment = findFragment;
    }

    @Bindable
    public String getArrivalDate() {
        return arrivalDate;
    }

    @Bindable
    public void setArrivalDate(String arrivalDate) {
        // The equality guard skips the notification and the date check when the same text is set
        // again.
        if (!Objects.equals(this.arrivalDate, arrivalDate)) {
            this.arrivalDate = arrivalDate;
            notifyPropertyChanged(9);

            // move the departure when it no longer follows the arrival
            LocalDate arrivalDateLocal = parseArrivalDate();
            // For example, with arrival on the 20th and departure on the 12th of the same month,
            // departure becomes the 21st. The check uses isAfter, which is strict, so equal dates
            // are left alone.
            if(arrivalDateLocal.isAfter(parseDepartureDate()))
                setDefaultDeparture(arrivalDateLocal.plusDays(1));
        }
    }

    @Bindable
    public String getDepartureDate() {
        return departureDate;
    }

    @Bindable
    public void setDepartureDate(String departureDate) {
        if (!Objects.equals(this.departureDate, departureDate)) {
            this.departureDate = departureDate;
            notifyPropertyChanged(34);
        }
    }

    @Bindable
    public List<String> getGroupSizeOptions() {
        List<String> options = new ArrayList<>();
        // Gives the 29 options "1" through "29".
        for(int i = 1; i < 30; i++) {
            options.add(""+i);
        }

        return options;
    }

    public void setInterestContainer(LinearLayout interestContainer) {
        this.interestContainer = interestContainer;
    }

    public void setLimitationContainer(LinearLayout limitationContainer) {
        this.limitationContainer = limitationContainer;
    }

    /**
     * All three flag arrays must exist, so every list except locations must have loaded first.
     * Index i of each flag array is matched to element i of its list to collect the chosen ids.
     */
    public long saveSearch(View view) {
        RealmList<RealmLong> languageIds = new RealmList<>();
        RealmList<RealmLong> limitationIds = new RealmList<>();
        RealmList<RealmLong> interestIds = new RealmList<>();
        for(int i = 0; i < selectedLanguages.length; i++) {
            if(selectedLanguages[i]) {
                languageIds.add(new RealmLong(languages.get(i).getId()));
            }
        }
        for(int i = 0; i < selectedLimitations.length; i++) {
            if(selectedLimitations[i]) {
                limitationIds.add(new RealmLong(limitations.get(i).getId()));
            }
        }
        for(int i = 0; i < selectedInterests.length; i++) {
            if(selectedInterests[i]) {
                interestIds.add(new RealmLong(interests.get(i).getId()));
            }
        }

        SearchItem searchItem = new SearchItem();
        searchItem.setLocationName(getLocationName());
        searchItem.setLocationId(locationId);

        // The stored dates are the day.month.year strings passed through DateUtils.toApiDate.
        searchItem.setDateArrival(DateUtils.toApiDate(getArrivalDate()));
        searchItem.setDateDeparture(DateUtils.toApiDate(getDepartureDate()));
        searchItem.setPartsOfDay(15);
        searchItem.setLanguageIdList(languageIds);
        searchItem.setInterestIdList(interestIds);
        searchItem.setLimitationIdList(limitationIds);
        searchItem.setGroupSize(Integer.parseInt(groupSize));
        analyticsManager.logContentSelectedWithValue(view, searchItem.toString());
        // The result is the value returned by realmStorage.saveSearchItem. The caller passes it to
        // postFindPackagesEvent.
        return realmStorage.saveSearchItem(searchItem);
    }

    public void clearStorage() {
        // Closes the storage; resetStorage reopens it before saveSearch is used again.
        realmStorage.close();
    }

    public void resetStorage() {
        realmStorage.reopen();
    }

    @Bindable
    public String getGroupSize() {
        return groupSize;
    }

    public void setGroupSize(String groupSize) {
        this.groupSize = groupSize;
        notifyPropertyChanged(55);
    }

    public SeekBar.OnSeekBarChangeListener groupSizeListener() {
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The bar's raw progress becomes the group size as text: progress 4 gives "4", and
                // progress 0 gives "0".
                setGroupSize(String.valueOf(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //do nothing
            }
        };
    }

    /**
     * Works like the interest picker, but on languages and languageContainer, and the languages
     * list is set from the start.
     */
    public void showLanguagePicker(View view) {
        analyticsManager.logContentSelected(view);
        if(languages != null) {
            MultiSelectDialogFragment dialog = new MultiSelectDialogFragment(new MultiSelectDialogFragment.MultiSelectListener() {
                @Override
                public void onConfirm() {
                    // The counter i keeps flag i tied to the i-th language while the container is
                    // rebuilt.
                    languageContainer.removeAllViews();
                    int i = 0;
                    for(Language language : languages) {
                        if(selectedLanguages[i]) {
                            SimpleOneItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.simple_one_item_view, languageContainer, false);
                            binding.button.setText(language.getName());
                            languageContainer.addView(binding.getRoot());
                        }

                        i++;
                        languageContainer.invalidate();
                    }
                }
                @Override
                public void onItemChecked(int i, boolean b) {
                    selectedLanguages[i] = b;
                }
                @Override
                public String[] getItems() {
                    return languageNames;
                }
                @Override
                public boolean[] getCheckedItems() {
                    return selectedLanguages;
                }
            });
            findFragment.showDialog(FragmentDialogType.DIALOG_MULTI_SELECT_FRAGMENT, dialog);
        }
    }

    public void setLanguageContainer(LinearLayout languageContainer) {
        this.languageContainer = languageContainer;
    }

    /**
     * The checks run in order and only the first failure shows a toast: first a missing location
     * (id 0), then an empty arrival or departure. It returns true only when both pass.
     */
    public boolean validateInput() {
        boolean it = false;
        if(locationId == 0) {
            Toast.makeText(activity, R.string.error_no_city, Toast.LENGTH_LONG).show();
        } else if(TextUtils.isEmpty(getArrivalDate()) || TextUtils.isEmpty(getDepartureDate())) {
            Toast.makeText(activity, R.string.error_no_date, Toast.LENGTH_LONG).show();
        } else
            it = true;

        return it;
    }

    public void postFindPackagesEvent(long id) {
        // The id is expected to come from saveSearch, so listeners get the stored search to run.
        bus.post(new FindPackagesEvent(id));
    }
}
