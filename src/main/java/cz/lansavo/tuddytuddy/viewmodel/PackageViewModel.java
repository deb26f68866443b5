/*
 * Backs both the trip detail screen and the trip editor for guide packages. Data arrives from
 * ApiService as lookup lists (locations, currencies, languages, interests, limitations) and a
 * GuidePackage. Bindable getters and setters expose that trip, and edit dialogs, spinners and
 * switches write their changes into the same trip object. Saving creates or updates the trip, then
 * uploads any picked photos before a confirmation toast. On the detail screen the booking date and
 * part of day are collected into a BookingRequest and checked against loaded availability.
 * activity, apiService, preferenceStorage and tripId must be set before registerBus, which starts
 * the loading.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Layout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.mypopsy.maps.StaticMap;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.DialogEditTripDescriptionBinding;
import cz.lansavo.tuddytuddy.databinding.DialogEditTripPropertiesBinding;
import cz.lansavo.tuddytuddy.databinding.DialogEditTripTitleBinding;
import cz.lansavo.tuddytuddy.databinding.FragmentPackageBinding;
import cz.lansavo.tuddytuddy.databinding.FragmentPackageEditBinding;
import cz.lansavo.tuddytuddy.databinding.SimpleOneItemViewBinding;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Currency;
import cz.lansavo.tuddytuddy.model.entity.DayPart;
import cz.lansavo.tuddytuddy.model.entity.GuidePackage;
import cz.lansavo.tuddytuddy.model.entity.Image;
import cz.lansavo.tuddytuddy.model.entity.Interest;
import cz.lansavo.tuddytuddy.model.entity.Language;
import cz.lansavo.tuddytuddy.model.entity.Limitation;
import cz.lansavo.tuddytuddy.model.entity.Location;
import cz.lansavo.tuddytuddy.model.entity.MeetingPoint;
import cz.lansavo.tuddytuddy.model.entity.PackageAvailability;
import cz.lansavo.tuddytuddy.model.entity.dto.AvailabilityRequest;
import cz.lansavo.tuddytuddy.model.entity.dto.BookingRequest;
import cz.lansavo.tuddytuddy.model.entity.dto.CreateTripResponse;
import cz.lansavo.tuddytuddy.model.entity.dto.UpdateTripResponse;
import cz.lansavo.tuddytuddy.model.entity.list.InterestList;
import cz.lansavo.tuddytuddy.model.entity.list.LimitationList;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.BrowserUtils;
import cz.lansavo.tuddytuddy.util.DateUtils;
import cz.lansavo.tuddytuddy.util.ImageUtil;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.util.StringUtils;
import cz.lansavo.tuddytuddy.util.Utils;
import cz.lansavo.tuddytuddy.util.ValidationUtils;
import cz.lansavo.tuddytuddy.util.validator.EntityValidationUtils;
import cz.lansavo.tuddytuddy.view.activity.FullScreenImageGalleryActivity;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.dialog.DatePickerDialogFragment;
import cz.lansavo.tuddytuddy.view.dialog.EditDialogFragment;
import cz.lansavo.tuddytuddy.view.dialog.FragmentDialogType;
import cz.lansavo.tuddytuddy.view.dialog.MultiSelectDialogFragment;
import cz.lansavo.tuddytuddy.view.dialog.TitleEditDialogFragment;
import cz.lansavo.tuddytuddy.view.fragment.PackageFragment;
import cz.lansavo.tuddytuddy.view.fragment.ProfileGuideFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter.ItemView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.joda.time.LocalDate;

import rx.functions.Action1;
import rx.functions.Func0;

import timber.log.Timber;

/**
 * The binding that has been set chooses the mode. FragmentPackageBinding drives viewing and
 * booking, and FragmentPackageEditBinding drives editing, and several methods branch on whichever
 * one is non-null. The injected activity, apiService, preferenceStorage and analyticsManager are
 * dereferenced without checks by registerBus and the click handlers, so they must be assigned
 * first.
 */
public class PackageViewModel extends BaseViewModel {

    public final ItemView currencyItemView = ItemView.of(79, R.layout.spinner_item_view);
    public final ItemView currencyDropdownItemView = ItemView.of(79, R.layout.spinner_item_view_dropdown);
    public ObservableList<ItemImageViewModel> photoItems = new ObservableArrayList<>();

    public ItemView photoItemView = ItemView.of(152, R.layout.item_image);
    /**
     * Gathers the booking across several UI events: the date from the booking picker, the part of
     * day from the part-of-day listener, and the trip id and optional promo code from onBookClick.
     */
    BookingRequest bookingRequest = new BookingRequest();
    /**
     * Holds only the result of the most recent gallery pick. onActivityResult clears it before
     * refilling it, and addPhotos decodes it into selectedBitmaps.
     */
    private List<Uri> selectedPhotoUris = new ArrayList<>();
    /**
     * Passed to startActivityForResult in onPickPlaceClick and compared in onActivityResult, so
     * both sides read this one value. Because it is static and not final, a change here affects
     * every instance.
     */
    public static int    placePickerRequestCode      = 202;
    /**
     * -1 marks a trip with no server id yet. registerBus then loads only the lookup lists, and
     * onSaveTripClick creates the trip instead of updating it. onTripCreated overwrites this with
     * the id the server returns.
     */
    long tripId = -1L;
    /**
     * Starts as an empty GuidePackage so the bindable getters have an object to read before
     * loading finishes. setTrip replaces it with the loaded instance, and all edits after that go
     * into the replacement.
     */
    private GuidePackage trip = new GuidePackage();
    /**
     * Holds the four DayPart entries in the order loadDayParts adds them. The multi-select dialog
     * and showDayParts address parts by their position here, and each entry's checked flag is the
     * editor's current selection.
     */
    private ObservableList<DayPart> allDayParts = new ObservableArrayList<>();
    /**
     * Refilled by setTrip with the parts whose mask bits are set in the trip's partsOfDay.
     */
    private ObservableList<DayPart> selectedDayParts = new ObservableArrayList<>();
    private ObservableList<Currency> currencies = new ObservableArrayList<>();
    private ObservableList<Location> locations = new ObservableArrayList<>();
    private ObservableList<Interest> interests = new ObservableArrayList<>();
    private ObservableList<Limitation> limitations = new ObservableArrayList<>();
    /**
     * These name lists are built in the same order as their entity lists, so a spinner or dialog
     * position indexes both the name and the entity.
     */
    private List<String> currencyCodes = new ArrayList<>();
    private List<String> locationNames = new ArrayList<>();
    private List<String> interestNames = new ArrayList<>();
    private List<String> limitationNames = new ArrayList<>();
    private List<String> languageNames = new ArrayList<>();
    private List<Bitmap> selectedBitmaps = new ArrayList<>();
    private ObservableList<Language> languages = new ObservableArrayList<>();
    /**
     * Replaced as a whole by setAvailabilities. The booking date picker searches it for the picked
     * day.
     */
    List<PackageAvailability> packageAvailabilities = new ArrayList<>();

    SharePreferenceStorage preferenceStorage;
    Gson gson;

    MainActivity activity;
    LocalDate validFromDate;
    LocalDate validToDate;
    /**
     * True when the loaded trip has a positive per-person price. The switch in the properties
     * dialog flips it, and on confirm it decides which of the two price fields receives the
     * entered amount.
     */
    private boolean pricePerPerson = false;
    /**
     * 0 means no size has been chosen yet. setTrip replaces 0 with the trip's minimum, and the
     * increase and decrease handlers keep the value within the trip's minimum and maximum.
     */
    private int selectedGroupSize = 0;

    /**
     * Parallel arrays: index i belongs to the i-th element of interests, limitations or languages.
     * They stay null until the matching set method runs, and each reload recreates them with all
     * entries false, so a trip's selections have to be applied after the lists arrive, as setTrip
     * does.
     */
    private boolean[] interestChecked;
    private boolean[] limitationChecked;
    private boolean[] languageChecked;
    /**
     * Set together as opposites in the booking date picker. Both stay false until a booking date
     * has been picked.
     */
    private boolean dateAvailable = false;
    private boolean dateUnavailable = false;

    /**
     * The Selected flags record which part-of-day button the traveller chose for the booking. The
     * Checked flags below record which parts the trip or the picked date offers.
     */
    private boolean morningSelected = false;
    private boolean afternoonSelected = false;
    private boolean eveningSelected = false;
    private boolean nightSelected = false;
    private boolean morningChecked = false;
    private boolean afternoonChecked = false;
    private boolean eveningChecked = false;
    private boolean nightChecked = false;
    private String promoCode;

    /**
     * Non-null only on the edit screen. registerBus, setTrip and getMeetingPointMapUrl test it to
     * decide which views to touch.
     */
    private FragmentPackageEditBinding editBinding;
    FragmentPackageBinding binding;

    FirebaseAnalyticsManager analyticsManager;
    ApiService apiService;

    /**
     * Builds the day parts before anything else, because setTrip walks allDayParts when the trip
     * arrives. With an existing tripId, loadTrip fetches the lookups and the trip in one ordered
     * chain. Otherwise the five lookups start as independent requests with no order among them.
     * Edit listeners are bound only if setEditBinding ran earlier. onTripCreated calls this again
     * after a first save, which reloads everything for the new id.
     */
    public void registerBus() {
        loadDayParts();

        if (tripId != -1L) {
            loadTrip();
        } else {
            loadLanguages();
            loadCurrencies();
            loadLocations();
            loadInterests();
            loadLimitations();
        }

        if (editBinding != null) {
            bindVisibilityListener();
            bindCancelRadio();
            onBindingsReady();
        }
    }

    /**
     * Opens the guide's profile, passing the guide's user id and the group size currently chosen
     * here. The trip and its guide must already be loaded.
     */
    public void onGuideClick(View v) {
        Bundle arguments = ProfileGuideFragment.createArguments(trip.getGuide().getUser().getId(), selectedGroupSize);
        getFragment().showFragmentWithArgs(FragmentType.PROFILE_GUIDE_FRAGMENT, arguments);
    }

    private void loadLanguages() {
        // Each single lookup load sends the stored credential token, delivers its result through
        // ioToMainTransformer, routes errors to showError and registers the subscription with
        // addSubscription.
        addSubscription(apiService.getLanguages(preferenceStorage.loadCredentials().getToken())
                .compose(ioToMainTransformer())
                .subscribe(this::setLanguages, this::showError));
    }

    /**
     * Replaces the languages and their names in matching order, then allocates a new
     * languageChecked array with all entries false. Earlier ticks are lost, and setTrip re-marks
     * the trip's own languages afterwards.
     */
    private void setLanguages(List<Language> languages) {
        this.languages.clear();
        languageNames.clear();
        this.languages.addAll(languages);

        for (Language language : languages) {
            languageNames.add(language.getName());
        }

        languageChecked = new boolean[languages.size()];
    }

    private void loadLimitations() {
        addSubscription(apiService.getLimitations(preferenceStorage.loadCredentials().getToken())
                .compose(ioToMainTransformer())
                .subscribe(this::setLimitations, this::showError));
    }

    private void setLimitations(List<Limitation> limitations) {
        // The flag array is sized from the incoming list before the stored list is replaced, so
        // its length equals limitations.size() when this returns. For example, 5 limitations give
        // 5 false flags.
        limitationChecked = new boolean[limitations.size()];
        this.limitations.clear();
        limitationNames.clear();
        this.limitations.addAll(limitations);

        for (Limitation limitation : this.limitations) {
            limitationNames.add(limitation.getName());
        }
    }

    private void loadInterests() {
        addSubscription(apiService.getInterests(preferenceStorage.loadCredentials().getToken())
                .compose(ioToMainTransformer())
                .subscribe(this::setInterests, this::showError));
    }

    private void loadAvailability(GuidePackage trip) {
        // The request takes the id from this.trip and the date range from the argument. setTrip
        // assigns this.trip before calling, so both come from the same loaded trip. The result
        // arrives in setAvailabilities.
        AvailabilityRequest ar = new AvailabilityRequest(this.trip.getId(), trip.getValidFrom(), trip.getValidTo());
        addSubscription(apiService.checkAvailability(preferenceStorage.loadCredentials().getToken(), ar)
                .compose(ioToMainTransformer())
                .subscribe(this::setAvailabilities, this::showError));
    }

    private void setAvailabilities(List<PackageAvailability> packageAvailabilities){
        Log.i("availabilityLoaded", "packageAvailabilities size: " + packageAvailabilities.size());
        this.packageAvailabilities = packageAvailabilities;
    }

    private void setInterests(InterestList interests) {
        // Same pattern as setLimitations: the flag array gets the incoming size and all entries
        // false, and the names are added in the same order as the interests.
        interestChecked = new boolean[interests.size()];
        this.interests.clear();
        interestNames.clear();
        this.interests.addAll(interests);

        for (Interest interest : this.interests) {
            interestNames.add(interest.getName());
        }
    }

    private void bindVisibilityListener() {
        // The switch writes visibility straight into the trip. setTrip's setChecked call also
        // fires this listener, which writes back the value just read.
        editBinding.enabledSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> setVisible(isChecked));
    }

    private void bindCancelRadio() {
        // Maps the four radio buttons to 12, 24, 48 or 72 hours. Any other id, including -1 when
        // RadioGroup reports a cleared selection, leaves the cancel time unchanged.
        // checkCancelTime performs the reverse mapping.
        editBinding.cancelTimeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioCancel12:
                    setCancelTime(12);
                    break;
                case R.id.radioCancel24:
                    setCancelTime(24);
                    break;
                case R.id.radioCancel48:
                    setCancelTime(48);
                    break;
                case R.id.radioCancel72:
                    setCancelTime(72);
                    break;
                default:
                    break;
            }
        });
    }

    private void onBindingsReady() {

    }

    /**
     * Returns the field itself, so a spinner bound to it sees the entries setLocations adds later.
     */
    public List<String> getLocationNames() {
        return locationNames;
    }

    // day part masks: morning 2, afternoon 4, evening 8, night 1
    public void loadDayParts() {
        allDayParts.clear();
        allDayParts.add(new DayPart(2, activity.getString(R.string.morning)));
        allDayParts.add(new DayPart(4, activity.getString(R.string.afternoon)));
        allDayParts.add(new DayPart(8, activity.getString(R.string.evening)));
        allDayParts.add(new DayPart(1, activity.getString(R.string.night)));
    }

    /**
     * setEditBinding and setBinding must run before registerBus, since registerBus binds edit
     * listeners only when editBinding is already set.
     */
    public void setEditBinding(FragmentPackageEditBinding editBinding) {
        this.editBinding = editBinding;
    }

    public void setBinding(FragmentPackageBinding binding) {
        this.binding = binding;
    }

    public long getTripId() {
        return tripId;
    }

    public void setTripId(long tripId) {
        this.tripId = tripId;
    }

    private void loadTrip() {
        // The chain runs strictly in this order: locations, currencies, languages, interests,
        // limitations, then the trip. Each doOnNext stores its list before the next request
        // starts, so when setTrip runs, every lookup list and checked array is filled and
        // indexable. A failure at any step stops the rest and goes to showError. The loading
        // indicator is shown here and handled by withProgress.
        activity.showLoading();

        addSubscription(apiService.getLocations(preferenceStorage.loadCredentials().getToken())
                .doOnNext(this::setLocations)
                .flatMap((List<Location> locationList) -> apiService.getCurrencies(preferenceStorage.loadCredentials().getToken()))
                .doOnNext(this::setCurrencies)
                .flatMap((List<Currency> currencyList) -> apiService.getLanguages(preferenceStorage.loadCredentials().getToken()))
                .doOnNext(this::setLanguages)
                .flatMap((List<Language> languageList) -> apiService.getInterests(preferenceStorage.loadCredentials().getToken()))
                .doOnNext(this::setInterests)
                .flatMap((InterestList interestList) -> apiService.getLimitationList(preferenceStorage.loadCredentials().getToken()))
                .doOnNext(this::setLimitations)
                .flatMap((LimitationList limitationList) -> apiService.getTrip(preferenceStorage.loadCredentials().getToken(), tripId))
                .compose(withProgress(activity))
                .subscribe(ObserverUtils.createObserver(
                        (trip) -> setTrip((GuidePackage) trip),
                        this::showError,
                        activity
                ))
        );
    }

    private void setTrip(GuidePackage trip) {
        // this.trip must be replaced before loadAvailability, which reads the id from it.
        this.trip = trip;
        loadAvailability(trip);

        // Keeps a group size chosen before the load. Otherwise it starts at the trip's minimum, so
        // a trip with minimum 2 shows 2.
        if(getSelectedGroupSize() == 0){
            setSelectedGroupSize(trip.getGroupSizeMin());
        }

        for (Location location : locations) {
            if (location.getId() == trip.getLocation()) {
                setLocationName(location.getName());
            }
        }

        // Per-person mode is inferred from a positive per-person price. A value of 0 means the
        // trip is priced per package.
        pricePerPerson = trip.getPricePerPerson() > 0;

        selectedDayParts.clear();
        for(DayPart part : allDayParts){
            // A part matches when all of its mask bits are set. For example, partsOfDay 10 (8 + 2)
            // matches evening (8) and morning (2) but not afternoon (4) or night (1).
            if((trip.getPartsOfDay() & part.getMask()) == part.getMask()){
                selectedDayParts.add(part);
                part.setChecked(true);
                updateDayPartState(part);
            }
        }

        setMorningChecked(false);
        setAfternoonChecked(false);
        setEveningChecked(false);
        setNightChecked(false);

        // Photos are added before the pager update, so the indicator attaches to a pager that
        // already has items.
        loadPhotos(trip);
        updatePhotoPager(trip);

        // Writes the currency id back only when it belongs to a loaded currency.
        for (Currency currency : currencies) {
            if (trip.getCurrencyId() == currency.getId()) {
                setCurrencyId(currency.getId());
            }
        }

        Timber.d("Load language");
        // For each loaded language, marks its index when the trip lists that id. equals is needed
        // because the ids are boxed Long values. With languages of ids 3, 7 and 9 and a trip
        // listing 7, languageChecked becomes false, true, false.
        int languageIndex = 0;
        for (Language language : languages) {
            for (Long languageId : trip.getLanguages()) {
                if (languageId.equals(language.getId())) {
                    languageChecked[languageIndex] = true;
                }
            }

            languageIndex++;
        }

        Timber.d("Load interest");
        int interestIndex = 0;
        for (Interest interest : interests) {
            for (Long interestId : trip.getInterests()) {
                if (interestId.equals(interest.getId())) {
                    interestChecked[interestIndex] = true;
                }
            }

            interestIndex++;
        }

        Timber.d("Load limitation");
        int limitationIndex = 0;
        for (Limitation limitation : limitations) {
            for (Long limitId : trip.getLimitations()) {
                if (limitId.equals(limitation.getId())) {
                    limitationChecked[limitationIndex] = true;
                }
            }

            limitationIndex++;
        }

        for (Location location : locations) {
            if (location.getId() == trip.getLocation()) {
                setLocationName(location.getName());
            }
        }

        // On the edit screen this rebuilds the chips from the checked arrays. The show methods
        // also rewrite the trip's id lists from those arrays in lookup order, so ids absent from
        // the lookup lists are dropped from the trip.
        if (editBinding != null) {
            showInterests(editBinding.interestView);
            showLimitations(editBinding.limitationView);
            showDayParts(editBinding.partsOfDayView);
            showLanguages(editBinding.languagesLayout);

            // setChecked fires the visibility listener bound in registerBus, and the radio check
            // fires the cancel-time listener.
            editBinding.enabledSwitch.setChecked(trip.isVisible());
            checkCancelTime(trip.getCancelTime());
        }

        // The whole trip object was replaced, so every bindable getter is refreshed at once rather
        // than property by property.
        notifyChange();

        // show the expand arrow only once the short description has been laid out and is ellipsized
        new Handler().postDelayed(() -> {
            // The 400 ms delay gives the short description time to lay out. Before that,
            // isDescriptionEllipsized returns false. When the text is cut, the theme's selectable
            // background is applied to the container so taps show feedback, and the TypedArray is
            // recycled after its single read.
            if (binding != null && binding.expandArrow != null) {
                binding.expandArrow.setVisibility(isDescriptionEllipsized() ? View.VISIBLE : View.GONE);
                if (isDescriptionEllipsized()) {
                    int[] attrs = {R.attr.selectableItemBackground};
                    TypedArray typedArray = activity.obtainStyledAttributes(attrs);
                    int resourceId = typedArray.getResourceId(0, 0);
                    binding.descriptionContainer.setBackgroundResource(resourceId);
                    typedArray.recycle();
                }
            }
        }, 400);
    }

    private void loadPhotos(GuidePackage trip) {
        // Runs only while photoItems is empty, so a repeated setTrip does not duplicate the server
        // photos or replace photos just picked from the gallery.
        if ((trip.getPhotosUrl() != null) && photoItems.isEmpty()) {
            for (String url : trip.getPhotosUrl()) {
                photoItems.add(new ItemImageViewModel(new Image(url, "fullimg"), getFragment(), analyticsManager));
            }
        }
    }

    private void updatePhotoPager(GuidePackage trip) {
        if(binding != null){
            // executePendingBindings pushes photoItems into the pager's adapter before the
            // indicator is attached. This step is skipped on the edit screen and when the trip has
            // no photos.
            binding.executePendingBindings();

            if (trip.getPhotosUrl() != null && trip.getPhotosUrl().size() > 0) {
                binding.photoIndicator.setViewPager(binding.photoPager);
            }
        }
    }

    public void onPhotosClick(View view) {
        // Opens the full-screen gallery at the page currently shown, with the trip's photo URLs
        // and title.
        int currentItem = binding.photoPager.getCurrentItem();
        ArrayList<String> photoUrlList = (ArrayList) trip.getPhotosUrl();
        Intent intent = FullScreenImageGalleryActivity.createIntent(getFragment().getContext(), trip.getTitle(), photoUrlList, currentItem);
        view.getContext().startActivity(intent);
    }

    /**
     * One call overwrites all four Checked flags, each taken from one bit of the given mask. For
     * example, mask 6 sets morning and afternoon to true and evening and night to false.
     */
    private void updateDayPartState(DayPart part){
        Log.i("updateDayPartState", "DayPart " + part.getMask());

        if((part.getMask() & 2) != 0){
            setMorningChecked(true);
        }else{
            setMorningChecked(false);
        }

        if((part.getMask() & 4) != 0){
            setAfternoonChecked(true);
        }else{
            setAfternoonChecked(false);
        }

        if((part.getMask() & 8) != 0){
            setEveningChecked(true);
        }else{
            setEveningChecked(false);
        }

        if((part.getMask() & 1) != 0){
            setNightChecked(true);
        }else{
            setNightChecked(false);
        }
    }

    private void checkCancelTime(int cancelTime) {
        // Other values leave the group's current selection as it is. Because bindCancelRadio has
        // installed its listener, checking a button here also writes the same hours back through
        // setCancelTime.
        switch (cancelTime) {
            case 12:
                editBinding.cancelTimeRadioGroup.check(R.id.radioCancel12);
                break;
            case 24:
                editBinding.cancelTimeRadioGroup.check(R.id.radioCancel24);
                break;
            case 48:
                editBinding.cancelTimeRadioGroup.check(R.id.radioCancel48);
                break;
            case 72:
                editBinding.cancelTimeRadioGroup.check(R.id.radioCancel72);
                break;
        }
    }

    public void onDayPartsClick(View view) {
        // onItemChecked writes straight into the DayPart entries. The trip's mask and the chips
        // change only when onConfirm calls showDayParts.
        LinearLayout partsOfDayLayout = editBinding.partsOfDayView;
        if (partsOfDayLayout != null) {
            MultiSelectDialogFragment dialogFragment = new MultiSelectDialogFragment(
                    new MultiSelectDialogFragment.MultiSelectListener() {

                        @Override
                        public void onConfirm() {
                            showDayParts(partsOfDayLayout);
                        }

                        @Override
                        public void onItemChecked(int index, boolean isChecked) {
                            allDayParts.get(index).setChecked(isChecked);
                        }

                        @Override
                        public String[] getItems() {
                            // Names and checked states are read by position from allDayParts, so
                            // dialog index i always refers to allDayParts.get(i).
                            String[] days = new String[allDayParts.size()];
                            for(int i = 0; i < allDayParts.size(); i++){
                                days[i] = allDayParts.get(i).getName();
                            }
                            return days;
                        }

                        @Override
                        public boolean[] getCheckedItems() {
                            boolean[] checked = new boolean[allDayParts.size()];
                            for(int i = 0; i < allDayParts.size(); i++){
                                checked[i] = allDayParts.get(i).isChecked();
                            }
                            return checked;
                        }

                    });

            getFragment().showDialog(FragmentDialogType.DIALOG_MULTI_SELECT_FRAGMENT, dialogFragment);
        }
    }

    private void showDayParts(LinearLayout partsOfDayView) {
        // The masks are distinct bits, so adding them equals OR-ing them: morning and night
        // checked give 2 + 1 = 3. setPartsOfDay runs on every pass with the running total, so
        // after the last part the trip holds the full sum, or 0 when nothing is checked.
        partsOfDayView.removeAllViews();
        int dayParts = 0;
        for (DayPart part : allDayParts) {
            if (part.isChecked()) {
                SimpleOneItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(partsOfDayView.getContext()), R.layout.simple_one_item_view, partsOfDayView, false);
                binding.button.setText(part.getName());
                partsOfDayView.addView(binding.getRoot());
                dayParts += part.getMask();
            }

            setPartsOfDay(dayParts);
        }
        partsOfDayView.invalidate();
    }

    @Bindable
    public String getTitle() {
        return StringUtils.normalize(trip.getTitle());
    }

    public void setCancelTime(int cancelTime) {
        // Stores the cancel window in hours on the trip. The radio listener and checkCancelTime
        // both pass values from 12, 24, 48 or 72.
        trip.setCancelTime(cancelTime);
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getDescriptionLong() {
        return trip.getDescriptionLong();
    }

    @Bindable
    public void setDescriptionLong(String descriptionLong) {
        trip.setDescriptionLong(descriptionLong);
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getIncluded() {
        return trip.getIncluded();
    }

    @Bindable
    public void setIncluded(String included) {
        trip.setIncluded(included);
        // Included, excluded and other-information setters call notifyChange and refresh every
        // binding, whereas the other setters notify a single property.
        notifyChange();
    }

    @Bindable
    public String getExcluded() {
        return trip.getExcluded();
    }

    @Bindable
    public void setExcluded(String excluded) {
        trip.setExcluded(excluded);
        notifyChange();
    }

    @Bindable
    public String getOtherInformation() {
        return trip.getOtherInformation();
    }

    @Bindable
    public void setOtherInformation(String otherInformation) {
        trip.setOtherInformation(otherInformation);
        notifyChange();
    }

    @Bindable
    public int getGroupSizeMin() {
        return trip.getGroupSizeMin();
    }

    @Bindable
    public void setGroupSizeMin(int groupSizeMin) {
        trip.setGroupSizeMin(groupSizeMin);
        notifyPropertyChanged(54);
    }

    @Bindable
    public int getGroupSizeMax() {
        return trip.getGroupSizeMax();
    }

    @Bindable
    public void setGroupSizeMax(int groupSizeMax) {
        trip.setGroupSizeMax(groupSizeMax);
        notifyPropertyChanged(53);
    }

    @Bindable
    public int getSelectedGroupSize() {
        return selectedGroupSize;
    }

    @Bindable
    public void setSelectedGroupSize(int groupSize) {
        selectedGroupSize = groupSize;
        // The increase and decrease handlers and setTrip update the displayed group size through
        // this setter.
        notifyPropertyChanged(52);
    }


    @Bindable
    public double getPrice() {
        return trip.getPrice();
    }

    @Bindable
    public void setPrice(double price) {
        trip.setPrice(price);
        notifyPropertyChanged(115);
    }

    @Bindable
    public double getPricePerPerson() {
        return trip.getPricePerPerson();
    }

    @Bindable
    public void setPricePerPerson(double pricePerPerson) {
        trip.setPricePerPerson(pricePerPerson);
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getPriceLabel(){
        // Shows the per-person price when it is positive, otherwise the package price, rounded to
        // a whole number with US formatting. For example, per-person 35.6 gives "36", and
        // per-person 0 with price 1250.4 gives "1250".
        return (getPricePerPerson() > 0) ?
                String.format(Locale.US, "%.0f", getPricePerPerson() ) :
                String.format(Locale.US, "%.0f", getPrice() );
    }

    @Bindable
    public double getTimeInHour() {
        return trip.getTimeInHour();
    }

    @Bindable
    public void setTimeInHour(double timeInHour) {
        trip.setTimeInHour(timeInHour);
        notifyPropertyChanged(129);
    }

    @Bindable
    public int getPersonCount(){
        return trip.getPersonCount();
    }

    @Bindable
    public long getCurrencyId() {
        return trip.getCurrencyId();
    }

    @Bindable
    public void setCurrencyId(long currencyId) {
        trip.setCurrencyId(currencyId);
    }

    @Bindable
    public String getCurrencyCode() {
        // Returns "" while currencyById is still null or the trip's currency id is missing from
        // it, because the resulting exception is swallowed.
        String code = "";
        try {
            code = currencyById.get(trip.getCurrencyId()).getCode();
        } catch (Exception e) {

        }
        return code;
    }

    @Bindable
    public boolean isVisible() {
        return trip.isVisible();
    }

    @Bindable
    public void setVisible(boolean visible) {
        trip.setVisible(visible);
        notifyPropertyChanged(153);
    }

    /**
     * Built by setCurrencies from the loaded currencies keyed by id. It stays null until the first
     * currency load completes.
     */
    private ImmutableMap<Long, Currency> currencyById;

    @Bindable
    public void setLocationId(long locationId) {
        // Stores only the id. The location spinner listener sets the display name separately
        // through setLocationName.
        trip.setLocation(locationId);
        notifyPropertyChanged(89);
    }

    /**
     * Cached display name for the trip's location. setLocations, setTrip and the location spinner
     * keep it in step with the id.
     */
    private String locationName;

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
    public String getValidFrom() {
        return trip.getValidFrom();
    }

    @Bindable
    public void setValidFrom(String validFrom) {
        // The date pickers pass "day.month.year" strings, which DateUtils.toApiDate converts.
        // onPickBookingDateClick later parses the stored value with the pattern yyyy-MM-dd.
        trip.setValidFrom(DateUtils.toApiDate(validFrom));
        notifyPropertyChanged(149);
    }

    @Bindable
    public String getValidTo() {
        return trip.getValidTo();
    }

    @Bindable
    public  void setValidTo(String validTo) {
        trip.setValidTo(DateUtils.toApiDate(validTo));
        notifyPropertyChanged(150);
    }

    @Bindable
    public String getBookingDate() {
        return bookingRequest.getDate();
    }

    @Bindable
    public void setBookingDate(String bookingDate) {
        // Same conversion as setValidFrom, but the result is stored in the booking request instead
        // of the trip.
        bookingRequest.setDate(DateUtils.toApiDate(bookingDate));
        notifyPropertyChanged(15);
    }

    @Bindable
    public int getBookingPartOfDay() {
        return bookingRequest.getPartOfDay();
    }

    // Morning, Afternoon, Evening, Night visible

    @Bindable
    public boolean isMorningSelected(){
        return morningSelected;
    }

    public void setMorningSelected(boolean morningSelected) {
        this.morningSelected = morningSelected;
        notifyPropertyChanged(99);
    }

    @Bindable
    public boolean isAfternoonSelected(){
        return afternoonSelected;
    }

    public void setAfternoonSelected(boolean afternoonSelected) {
        this.afternoonSelected = afternoonSelected;
        notifyPropertyChanged(3);
    }

    @Bindable
    public boolean isEveningSelected(){
        return eveningSelected;
    }

    public void setEveningSelected(boolean eveningSelected) {
        this.eveningSelected = eveningSelected;
        notifyPropertyChanged(42);
    }

    @Bindable
    public boolean isNightSelected(){
        return nightSelected;
    }

    public void setNightSelected(boolean nightSelected) {
        this.nightSelected = nightSelected;
        notifyPropertyChanged(103);
    }

    @Bindable
    public boolean isMorningChecked(){
        return morningChecked;
    }

    public void setMorningChecked(boolean morningChecked) {
        this.morningChecked = morningChecked;
        notifyPropertyChanged(100);
    }

    @Bindable
    public boolean isAfternoonChecked(){
        return afternoonChecked;
    }

    public void setAfternoonChecked(boolean afternoonChecked) {
        this.afternoonChecked = afternoonChecked;
        notifyPropertyChanged(4);
    }

    @Bindable
    public boolean isEveningChecked(){
        return eveningChecked;
    }

    public void setEveningChecked(boolean eveningChecked) {
        this.eveningChecked = eveningChecked;
        notifyPropertyChanged(43);
    }

    @Bindable
    public boolean isNightChecked(){
        return nightChecked;
    }

    public void setNightChecked(boolean nightChecked) {
        this.nightChecked = nightChecked;
        notifyPropertyChanged(104);
    }

    public void onBookClick(View view) {
        // Logs the tap, then fills the booking request. The promo code and the device id from
        // Utils.getUuid are attached only when a non-empty promo code was entered. External trips
        // open their link in a browser and skip the in-app booking flow.
        analyticsManager.logContentSelectedWithTrip(view, getTripId());

        bookingRequest.setTripId(getTripId());

        if (promoCode != null && promoCode.length() > 0) {
            bookingRequest.setPromoCode(promoCode);
            bookingRequest.setUuid(Utils.getUuid(activity));
        }

        if (trip.isExternal()) {
            BrowserUtils.openUrl(getFragment().getMainActivity(), trip.getExternalLink());
            analyticsManager.logEvent("tripDetail_external", new Bundle());
        } else {
            ((PackageFragment) getFragment()).proceedToBooking();
        }
    }

    //update guide trip details
    public void onEditTitleClick(View view) {
        // Inflated without a parent because the dialog fragment supplies the container through
        // getContentView. On confirm the typed title is written into the trip as entered and the
        // dialog is dismissed.
        final DialogEditTripTitleBinding dialogBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getFragment().getContext()), R.layout.dialog_edit_trip_title, null, false);
        TitleEditDialogFragment titleEditDialogFragment = new TitleEditDialogFragment(dialogBinding, new EditDialogFragment.OnEditDialogListener() {
            @Override
            public void onDialogReady(AlertDialog dialog) {
                String textToSave = dialogBinding.titleInput.getText().toString();
                trip.setTitle(textToSave);
                notifyPropertyChanged(130);
                dialog.dismiss();
            }

            @Override
            public View getContentView() {
                return dialogBinding.getRoot();
            }
        });

        getFragment().showDialog(FragmentDialogType.DIALOG_EDIT_FRAGMENT, titleEditDialogFragment);
    }

    public void onEditPropertiesClick(View view) {
        // Opens the properties dialog with spinners, a price-mode switch and numeric inputs for
        // duration, group size and price.
        final DialogEditTripPropertiesBinding dialogBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getFragment().getContext()), R.layout.dialog_edit_trip_properties, null, false);

        // Binding the view model and executing pending bindings fills the spinner adapters right
        // away, so the setSelection calls below address loaded positions.
        dialogBinding.setViewModel(this);
        dialogBinding.getRoot();
        dialogBinding.executePendingBindings();

        // Spinner positions match list indexes because locationNames and currencyCodes are built
        // in the same order as locations and currencies. If several entries match, the last one is
        // selected.
        for (int i = 0; i < locations.size(); i++) {
            Location location = locations.get(i);
            if (location.getId() == trip.getLocation()) {
                dialogBinding.locationSpinner.setSelection(i);
            }
        }

        for (int i = 0; i < currencies.size(); i++) {
            Currency currency = currencies.get(i);
            if (currency.getId() == trip.getCurrencyId()) {
                dialogBinding.currencySpinner.setSelection(i);
            }
        }

        dialogBinding.pricePerPersonSwitch.setChecked(pricePerPerson);
        dialogBinding.pricePerPersonSwitch.setText(pricePerPerson ? R.string.price_per_person : R.string.price_per_package);
        // The listener flips the pricePerPerson field as soon as the switch moves, before the
        // dialog is confirmed, and relabels the switch to match.
        dialogBinding.pricePerPersonSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePricePerPerson(isChecked);
                buttonView.setText(isChecked ? R.string.price_per_person : R.string.price_per_package);
            }

            private void updatePricePerPerson(boolean isChecked) {
                pricePerPerson = isChecked;
            }
        });

        EditDialogFragment editDialogFragment = new EditDialogFragment(new EditDialogFragment.OnEditDialogListener() {
            @Override
            public void onDialogReady(AlertDialog dialog) {
                String timeInHour = dialogBinding.timeInHourInput.getText().toString();
                String groupMin = dialogBinding.groupSizeMinInput.getText().toString();
                String groupMax = dialogBinding.groupSizeMaxInput.getText().toString();
                String price = dialogBinding.priceInput.getText().toString();

                // All four inputs are validated, and each layout gets its error state separately,
                // so every invalid field is marked at once.
                boolean validTime = ValidationUtils.isValidDecimal(timeInHour);
                boolean validMin = ValidationUtils.isValidInteger(groupMin);
                boolean validMax = ValidationUtils.isValidInteger(groupMax);
                boolean validPrice = ValidationUtils.isValidNumber(price, 0.0);

                if (!validTime) {
                    dialogBinding.timeInHourLayout.setErrorEnabled(true);
                    dialogBinding.timeInHourLayout.setError(getFragment().getString(R.string.not_valid));
                } else {
                    dialogBinding.timeInHourLayout.setErrorEnabled(false);
                }

                if (!validMin) {
                    dialogBinding.groupSizeMinLayout.setErrorEnabled(true);
                    dialogBinding.groupSizeMinLayout.setError(getFragment().getString(R.string.not_valid));
                } else {
                    dialogBinding.groupSizeMinLayout.setErrorEnabled(false);
                }

                if (!validMax) {
                    dialogBinding.groupSizeMaxLayout.setErrorEnabled(true);
                    dialogBinding.groupSizeMaxLayout.setError(getFragment().getString(R.string.not_valid));
                } else {
                    dialogBinding.groupSizeMaxLayout.setErrorEnabled(false);
                }

                if (!validPrice) {
                    dialogBinding.priceLayout.setErrorEnabled(true);
                    dialogBinding.priceLayout.setError(getFragment().getString(R.string.not_valid));
                } else {
                    dialogBinding.priceLayout.setErrorEnabled(false);
                }

                // Values reach the trip only when all four are valid. Otherwise dismiss is skipped
                // and the dialog stays open with its errors.
                if (validTime && validMin && validMax && validPrice) {
                    setTimeInHour(Double.valueOf(timeInHour));
                    setGroupSizeMin(Integer.valueOf(groupMin));
                    setGroupSizeMax(Integer.valueOf(groupMax));
                    setPrice(Double.valueOf(price));

                    // The entered amount is first stored as the price, then moved if per-person
                    // mode is on. Entering 40 with the switch on leaves per-person 40 and price 0.
                    // With the switch off it leaves price 40 and per-person 0.
                    if(pricePerPerson){
                        setPricePerPerson(getPrice());
                        setPrice(0);
                    }else{
                        setPricePerPerson(0);
                    }

                    dialog.dismiss();
                }
            }

            @Override
            public View getContentView() {
                return dialogBinding.getRoot();
            }
        });

        getFragment().showDialog(FragmentDialogType.DIALOG_EDIT_FRAGMENT, editDialogFragment);
    }

    public void onPickPlaceClick(View view) {
        // The picked place comes back in onActivityResult under placePickerRequestCode. If Play
        // services errors occur, they are only printed and no picker appears.
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            getFragment().startActivityForResult(builder.a(getFragment().getActivity()), placePickerRequestCode);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    public void onOpenMapClick(View v){
        // Builds a maps query from the meeting point's coordinates and name. Latitude 50.08,
        // longitude 14.42 and name Square give ...q=loc:50.08,14.42 (Square).
        if(trip != null && trip.getMeetingPoint() != null) {
            String map = "http://maps.google.com/maps?q=loc:" + trip.getMeetingPoint().getLatitude() + "," + trip.getMeetingPoint().getLongitude() + " (" + trip.getMeetingPoint().getName() + ")";
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(map));
            getFragment().startActivity(intent);
        }
    }

    public void onEditDescriptionClick(View view) {
        // The four free-text editors share showEditTextDialog, passing the hint, the title
        // resource and the trip field's getter and setter as method references.
        showEditTextDialog(R.string.hint_trip_description, R.string.edit_trip_description, this::getDescriptionLong, this::setDescriptionLong);
    }

    public void onEditIncludedClick(View view) {
        showEditTextDialog(R.string.hint_trip_included, R.string.edit_trip_included, this::getIncluded, this::setIncluded);
    }

    public void onEditExcludedClick(View view) {
        showEditTextDialog(R.string.hint_trip_excluded, R.string.edit_trip_excluded, this::getExcluded, this::setExcluded);
    }

    public void onEditOtherInfoClick(View view) {
        showEditTextDialog(R.string.hint_trip_other_info, R.string.edit_trip_other_info, this::getOtherInformation, this::setOtherInformation);
    }

    private void showEditTextDialog(int resId, int titleId, Func0<String> getter, Action1<String> setter) {
        // Wraps the getter and setter in an EditTextDialogViewModel, so the dialog's binding reads
        // and writes the trip field through them. The confirm callback only dismisses, because the
        // text reaches the trip through setValue.
        final DialogEditTripDescriptionBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(getFragment().getContext()), R.layout.dialog_edit_trip_description, null, false);
        binding.setViewModel(new EditTextDialogViewModel(getFragment().getString(resId)) {
            @Override public String getValue() {
                return getter.call();
            }

            @Override public void setValue(String value) {
                setter.call(value);
            }
        });
        EditDialogFragment editDialogFragment = new EditDialogFragment(new EditDialogFragment.OnEditDialogListener() {
            @Override
            public void onDialogReady(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public View getContentView() {
                return binding.getRoot();
            }
        });
        getFragment().showDialog(FragmentDialogType.DIALOG_EDIT_FRAGMENT, editDialogFragment);
    }

    /**
     * Adapter between a dialog layout and one string field. Subclasses supply getValue and
     * setValue, and text is the hint string fixed at construction.
     */
    public static abstract class EditTextDialogViewModel extends BaseViewModel {
        private final String text;

        public EditTextDialogViewModel(String text) {
            this.text = text;
            notifyChange();
        }

        @Bindable
        public abstract String getValue();

        @Bindable
        public abstract void setValue(String value);

        @Bindable
        public String getText() {
            return text;
        }
    }

    @Bindable
    public void setPartsOfDay(int partsOfDay) {
        trip.setPartsOfDay(partsOfDay);
        notifyPropertyChanged(107);
    }

    public void onInterestsClick(View view) {
        // getCheckedItems hands the dialog interestChecked itself, so the dialog and this view
        // model share one array that onItemChecked updates. The interests must have loaded first,
        // or the array is still null.
        LinearLayout interestLayout = editBinding.interestView;
        if (interestLayout != null) {
            interestLayout.invalidate();
            MultiSelectDialogFragment dialogFragment = new MultiSelectDialogFragment(
                    new MultiSelectDialogFragment.MultiSelectListener() {

                        @Override
                        public void onConfirm() {
                            showInterests(interestLayout);
                        }

                        @Override
                        public void onItemChecked(int index, boolean isChecked) {
                            interestChecked[index] = isChecked;
                        }

                        @Override
                        public String[] getItems() {
                            String[] items = new String[interestNames.size()];
                            for (int i = 0; i < interestNames.size(); i++) {
                                items[i] = interestNames.get(i);
                            }
                            return items;
                        }

                        @Override
                        public boolean[] getCheckedItems() {
                            return interestChecked;
                        }
                    });
            getFragment().showDialog(FragmentDialogType.DIALOG_MULTI_SELECT_FRAGMENT, dialogFragment);
        }
    }

    private void showInterests(LinearLayout interestLayout) {
        // Rebuilds the trip's interest ids from scratch in list order. With interests of ids 4, 5
        // and 6 and flags true, false, true, the trip ends up with 4 and 6 and two chips are
        // added.
        trip.getInterests().clear();
        interestLayout.removeAllViews();

        int index = 0;
        for (Interest interest : interests) {
            if (interestChecked[index]) {
                trip.getInterests().add(interest.getId());
                SimpleOneItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(interestLayout.getContext()), R.layout.simple_one_item_view, interestLayout, false);
                binding.button.setText(interest.getName());
                interestLayout.addView(binding.getRoot());
            }

            index++;
            interestLayout.invalidate();
        }
    }

    public void onLimitationsClick(View view) {
        // Same shared-array dialog as interests, here backed by limitationChecked and
        // limitationNames.
        LinearLayout limitationLayout = editBinding.limitationView;
        if (limitationLayout != null) {
            MultiSelectDialogFragment dialogFragment = new MultiSelectDialogFragment(
                    new MultiSelectDialogFragment.MultiSelectListener() {

                        @Override
                        public void onConfirm() {
                            showLimitations(limitationLayout);
                        }

                        @Override
                        public void onItemChecked(int index, boolean isChecked) {
                            limitationChecked[index] = isChecked;
                        }

                        @Override
                        public String[] getItems() {
                            String[] items = new String[limitationNames.size()];
                            for (int i = 0; i < limitationNames.size(); i++) {
                                items[i] = limitationNames.get(i);
                            }
                            return items;
                        }

                        @Override
                        public boolean[] getCheckedItems() {
                            return limitationChecked;
                        }
                    });

            getFragment().showDialog(FragmentDialogType.DIALOG_MULTI_SELECT_FRAGMENT, dialogFragment);
        }

    }

    private void showLimitations(LinearLayout limitationLayout) {
        // Clears and refills the trip's limitation ids from limitationChecked, adding a chip for
        // each checked limitation.
        trip.getLimitations().clear();
        limitationLayout.removeAllViews();

        int index = 0;
        for (Limitation lim : limitations) {
            if (limitationChecked[index]) {
                trip.getLimitations().add(lim.getId());
                SimpleOneItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(limitationLayout.getContext()), R.layout.simple_one_item_view, limitationLayout, false);
                binding.button.setText(lim.getName());
                limitationLayout.addView(binding.getRoot());
            }

            index++;
            limitationLayout.invalidate();
        }
    }

    public void onLanguagesClick(View view) {
        // Same shared-array dialog, backed by languageChecked and languageNames.
        LinearLayout languageLayout = editBinding.languagesLayout;

        if (languageLayout != null) {
            MultiSelectDialogFragment dialogFragment = new MultiSelectDialogFragment(
                    new MultiSelectDialogFragment.MultiSelectListener() {

                        @Override
                        public void onConfirm() {
                            showLanguages(languageLayout);
                        }

                        @Override
                        public void onItemChecked(int index, boolean isChecked) {
                            languageChecked[index] = isChecked;
                        }

                        @Override
                        public String[] getItems() {
                            String[] items = new String[languageNames.size()];
                            for (int i = 0; i < languageNames.size(); i++) {
                                items[i] = languageNames.get(i);
                            }
                            return items;
                        }

                        @Override
                        public boolean[] getCheckedItems() {
                            return languageChecked;
                        }
                    });

            getFragment().showDialog(FragmentDialogType.DIALOG_MULTI_SELECT_FRAGMENT, dialogFragment);
        }
    }

    private void showLanguages(LinearLayout languageLayout) {
        // Rewrites the trip's language ids from languageChecked in the order of languages and adds
        // a chip for each checked language.
        languageLayout.removeAllViews();

        trip.getLanguages().clear();

        int index = 0;
        for (Language lang : languages) {
            if (languageChecked[index]) {
                trip.getLanguages().add(lang.getId());
                SimpleOneItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(languageLayout.getContext()), R.layout.simple_one_item_view, languageLayout, false);
                binding.button.setText(lang.getName());
                languageLayout.addView(binding.getRoot());
            }

            index++;

            languageLayout.invalidate();
        }

        languageLayout.invalidate();
    }

    public void loadCurrencies() {
        // Public, unlike the other loaders, and uses the same token, transformer and error
        // routing.
        addSubscription(apiService.getCurrencies(preferenceStorage.loadCredentials().getToken())
                .compose(ioToMainTransformer())
                .subscribe(this::setCurrencies, this::showError));
    }

    /**
     * Also rebuilds currencyById. Guava's Maps.uniqueIndex throws IllegalArgumentException if two
     * currencies share an id.
     */
    private void setCurrencies(List<Currency> currencies) {
        this.currencies.clear();
        currencyCodes.clear();
        this.currencies.addAll(currencies);

        for (Currency currency : currencies) {
            currencyCodes.add(currency.getCode());
        }
        currencyById = Maps.uniqueIndex(currencies, Currency::getId);
    }

    public List<String> getCurrencyCodes() {
        return currencyCodes;
    }

    public AdapterView.OnItemSelectedListener getCurrencySelectionListener() {
        // The spinner position indexes currencies directly, which holds because the spinner shows
        // currencyCodes in the same order.
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setCurrencyId(currencies.get(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    public AdapterView.OnItemSelectedListener getLocationSelectionListener() {
        // Stores both the location id and its name so that getLocationName matches the spinner.
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Location location = locations.get(position);
                location.getId();
                setLocationId(location.getId());
                setLocationName(location.getName());
                Timber.d("Selected location " + location.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    private void loadLocations() {
        addSubscription(apiService.getLocations(preferenceStorage.loadCredentials().getToken())
                .compose(ioToMainTransformer())
                .subscribe(this::setLocations, this::showError));
    }

    /**
     * Also refreshes locationName when the trip already in memory points at one of these
     * locations. During loadTrip the trip is not loaded yet, so setTrip repeats the match.
     */
    private void setLocations(List<Location> locations) {
        this.locations.clear();
        locationNames.clear();
        this.locations.addAll(locations);
        {
            for (Location location : locations) {
                locationNames.add(location.getName());
                if (location.getId() == trip.getLocation()) {
                    setLocationName(location.getName());
                }
            }
        }
    }

    public void onSaveTripClick(View v) {
        // Nothing is sent unless EntityValidationUtils accepts the trip. tripId -1 means the trip
        // is new, so it is created. Any other value means it is updated.
        if (EntityValidationUtils.validateGuidePackage(trip, getFragment().getContext())) {
            if (tripId != -1) {
                updateTrip();
            } else {
                createTrip();
            }
        }
    }

    private void updateTrip() {
        // A successful update continues to uploadPhotos, which ends with the saved message.
        Timber.d("updating trip %s ", trip.toString());

        addSubscription(apiService.updateTrip(preferenceStorage.loadCredentials().getToken(), trip, trip.getId())
                .compose(withProgress(activity))
                .subscribe(this::onTripUpdated, this::showError));
    }

    private void onTripUpdated(UpdateTripResponse response) {
        uploadPhotos();
    }

    private void createTrip() {
        Timber.d("creating trip %s", trip.toString());

        addSubscription(apiService.createTrip(preferenceStorage.loadCredentials().getToken(), trip)
                .compose(withProgress(activity))
                .subscribe(this::onTripCreated, this::showError));
    }

    private void onTripCreated(CreateTripResponse response) {
        ((MainActivity)activity).hideLoading();
        Timber.d("Trip saved with id: %s", response.getTripId());
        this.tripId = response.getTripId();

        registerBus();
        uploadPhotos();
    }

    private void showSavedMessage(){
        // Shows the saved toast and returns to the profile dashboard. This is the last step of
        // both the create and update paths.
        Toast.makeText(getFragment().getContext(), R.string.trip_saved_updated, Toast.LENGTH_SHORT).show();
        getFragment().showFragment(FragmentType.DASHBOARD_PROFILE_FRAGMENT);
    }

    public void onAddPhotoClick(View view) {
        // Request code 101 is matched in onActivityResult. When permission is missing,
        // checkStoragePermission asks for it and returns false, so the chooser opens on a later
        // tap once the permission is granted.
        if (checkStoragePermission()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true); // allow multiple images selection
            intent.setType("image/*");
            getFragment().startActivityForResult(
                    Intent.createChooser(intent, getFragment().getResources().getText(R.string.choose_photo_app)),
                    101);
        }
    }

    private boolean checkStoragePermission() {
        boolean hasPermission = false;
        if (ContextCompat.checkSelfPermission(getFragment().getMainActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Asked again after a denial too, so the button keeps working.
            ActivityCompat.requestPermissions(getFragment().getMainActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 901);
        } else {
            hasPermission = true;
        }
        return hasPermission;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Multiple picks arrive as ClipData and a single pick as getData. Either way the earlier
        // selection is replaced, not extended, before addPhotos decodes it. A place-picker result
        // goes to setMeetingPoint instead.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getClipData() != null) {
                    selectedPhotoUris.clear();
                    ClipData mClipData = data.getClipData();
                    for (int i = 0; i < mClipData.getItemCount(); i++) {
                        ClipData.Item item = mClipData.getItemAt(i);
                        Uri uri = item.getUri();
                        selectedPhotoUris.add(uri);
                    }
                } else {
                    if (data.getData() != null) {
                        selectedPhotoUris.clear();
                        selectedPhotoUris.add(data.getData());
                    }
                }
                addPhotos(selectedPhotoUris);
            }
        } else if (requestCode == placePickerRequestCode && resultCode == Activity.RESULT_OK) {
            // Reads the picked place through PlacePicker and passes its name string and LatLng to
            // setMeetingPoint.
            final Place place = PlacePicker.a(getFragment().getContext(), data);
            LatLng latLng = place.b();
            String name = place.a().toString();
            setMeetingPoint(name, latLng);
        }
    }

    @Bindable
    public String getMeetingPointName(){
        // Returns "" instead of null when no meeting point is set, for direct use in bindings.
        return trip.getMeetingPoint() == null ? "" : trip.getMeetingPoint().getName();
    }

    @Bindable
    public String getMeetingPointMapUrl(){
        String url = "";

        // Returns "" when there is no meeting point or fragment, or when building the URL throws.
        if(trip.getMeetingPoint() != null && getFragment() != null) {
            LatLng latLng = new LatLng(trip.getMeetingPoint().getLatitude(), trip.getMeetingPoint().getLongitude());

            int width;
            int height;
            // The width comes from the edit screen's image or the detail screen's map view. Both
            // report 0 before the first layout pass, and the height is the fixed
            // meeting_point_map_height dimension.
            if(editBinding != null){
                width = editBinding.optionImage.getMeasuredWidth();
                height = getFragment().getResources().getDimensionPixelSize(R.dimen.meeting_point_map_height);
            }else{
                width = binding.mapView.getWidth();
                height = getFragment().getResources().getDimensionPixelSize(R.dimen.meeting_point_map_height);
            }

            StaticMap map = new StaticMap()
                    .a(latLng.a, latLng.b)
                    .a(18)
                    .a(StaticMap.Marker.Style.d, new StaticMap.GeoPoint(latLng.a, latLng.b))
                    .a(width, height);
            try {
                url = map.a().toString();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        return url;
    }

    private void addPhotos(List<Uri> uris) {
        // Replaces both the previews and the bitmaps to upload, so both always show the latest
        // pick.
        photoItems.clear();
        selectedBitmaps.clear();
        try {
            for (Uri uri : uris) {
                InputStream imageStream = getFragment().getContext().getContentResolver().openInputStream(uri);
                // Each image is decoded through ImageUtil.decodeSampledBitmap with 1024 by 1024 as
                // the size arguments. Its stream is closed once decoded.
                Bitmap bitmap = ImageUtil.decodeSampledBitmap(imageStream, 1024, 1024, null);
                selectedBitmaps.add(bitmap);

                if (imageStream!=null) {
                    imageStream.close();
                }
                photoItems.add(new ItemImageViewModel(new BitmapDrawable(bitmap), getFragment(), analyticsManager));
            }
            editBinding.recyclerView.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }
    }

    private void uploadPhotos() {
        // With no new photos, saving ends here with the message and no upload request.
        if(selectedBitmaps.isEmpty()){
            showSavedMessage();
            return;
        }

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);

        for (Bitmap bitmap : selectedBitmaps) {
            if (bitmap == null) {
                continue;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Each bitmap is sent as JPEG at quality 85. Null entries are skipped so a failed
            // decode does not abort the upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();

            RequestBody body = RequestBody.create(MediaType.parse("image/*"), byteArray);
            // Every image goes under the same form field, "file", with a file name made from the
            // body's hash code plus ".jpg".
            multipartBuilder.addFormDataPart("file", body.hashCode() + ".jpg", body);
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The trip id goes as a plain-text form field. After a create this is the id just returned
        // by the server.
        multipartBuilder.addFormDataPart("tripId", null, RequestBody.create(MediaType.parse("text/plain"), String.valueOf(tripId)));

        MultipartBody requestBody = multipartBuilder.build();

        addSubscription(apiService.uploadTripPhotos(preferenceStorage.loadCredentials().getToken(), requestBody)
                .compose(withProgress(activity))
                .subscribe(ObserverUtils.createObserver(
                        this::onSaveComplete,
                        this::showError,
                        activity)));
    }

    private void onSaveComplete(Void v) {
        showSavedMessage();
    }

    public void onPickFromDateClick(View view) {
        // The start date can range from today up to validToDate when one has been picked, and has
        // no upper limit otherwise. The picked day is kept as a LocalDate to bound the end-date
        // picker.
        analyticsManager.logContentSelected(view);
        LocalDate fromDate = new LocalDate(new Date().getTime());
        DatePickerDialogFragment dialogFragment = new DatePickerDialogFragment(
                fromDate,
                validToDate,
                (picker, year, month, day) -> {
                    validFromDate = new LocalDate(year, month, day);
                    setValidFrom(day + "." + month + "." + year);
                });
        getFragment().showDialog(FragmentDialogType.DIALOG_DATE_PICKER_FRAGMENT, dialogFragment);
    }

    public void onPickToDateClick(View view) {
        // The end date cannot be before the chosen start date, or before today when no start date
        // has been picked, and has no upper limit.
        analyticsManager.logContentSelected(view);
        LocalDate startDate = new LocalDate(new Date().getTime());
        LocalDate fromDate = validFromDate != null ? validFromDate : startDate;
        DatePickerDialogFragment dialogFragment = new DatePickerDialogFragment(
                fromDate,
                null,
                (picker, year, month, day) -> {
                    validToDate = new LocalDate(year, month, day);
                    setValidTo(day + "." + month + "." + year);
                });
        getFragment().showDialog(FragmentDialogType.DIALOG_DATE_PICKER_FRAGMENT, dialogFragment);
    }

    public void onPickBookingDateClick(View view) {
        analyticsManager.logContentSelected(view);
        // The trip's validity dates are stored as yyyy-MM-dd, so they are parsed with that
        // pattern. If parsing fails, the error is printed and no picker is shown.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        try {
            Date startDate;
            Date endDate;
            Date validFrom = dateFormat.parse(trip.getValidFrom());
            Date now = new Date();
            // The first bookable day is the later of today and the trip's validFrom. A trip
            // already valid starts at today, and one starting later starts at its validFrom.
            if(validFrom.before(now)){
                startDate = now;
            }else{
                startDate = validFrom;
            }

            endDate = dateFormat.parse(trip.getValidTo());
            LocalDate fromDate = new LocalDate(startDate.getTime());
            LocalDate toDate = new LocalDate(endDate.getTime());

            DatePickerDialogFragment dialogFragment = new DatePickerDialogFragment(
                    fromDate,
                    toDate,
                    (picker, year, month, day) -> {
                        // the picked month is 1-based
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        // The picked day counts as unavailable unless the loaded availability
                        // contains the same day. The first match marks it available and sets the
                        // Checked flags from that entry's part-of-day mask.
                        setDateAvailable(false);
                        setDateUnavailable(true);
                        for (PackageAvailability availability : packageAvailabilities) {
                            if (DateUtils.isSameDay(calendar, availability.date(), "yyyy-MM-dd")) {
                                setDateAvailable(true);
                                setDateUnavailable(false);
                                updateDayPartState(new DayPart(availability.partOfDay(), ""));
                                break;
                            }
                        }
                        // an unavailable date keeps no part of the day, so booking asks for one again
                        if (isDateUnavailable()) {
                            bookingRequest.setPartOfDay(0);
                            setMorningSelected(false);
                            setAfternoonSelected(false);
                            setEveningSelected(false);
                            setNightSelected(false);
                        }
                        // The booking date is stored after the availability flags, converted by
                        // setBookingDate.
                        setBookingDate(day + "." + month + "." + year);
                    });
            getFragment().showDialog(FragmentDialogType.DIALOG_DATE_PICKER_FRAGMENT, dialogFragment);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void onIncreaseGroupSize(View view){
        // Grows by one up to the trip's maximum inclusive. With maximum 4 and current 4, the new
        // value 5 is ignored.
        int size = getSelectedGroupSize() + 1;
        if(size <= getGroupSizeMax()){
            setSelectedGroupSize(size);
        }
    }

    public void onDecreaseGroupSize(View view){
        // Shrinks by one down to the trip's minimum inclusive. With minimum 2 and current 2, the
        // new value 1 is ignored.
        int size = getSelectedGroupSize() - 1;
        if(size >= getGroupSizeMin()){
            setSelectedGroupSize(size);
        }
    }

    public void onToggleExpand(View view){
        // Only acts when the short text is cut. It swaps the short and full views and turns the
        // arrow a further 180 degrees on each tap. The short view becomes INVISIBLE rather than
        // GONE, so it keeps its space.
        if(isDescriptionEllipsized()){
            if(binding.fullDescription.getVisibility() == View.GONE) {
                binding.fullDescription.setVisibility(View.VISIBLE);
                binding.shortDescription.setVisibility(View.INVISIBLE);
                binding.expandArrow.animate().rotationBy(180);
            }else{
                binding.shortDescription.setVisibility(View.VISIBLE);
                binding.fullDescription.setVisibility(View.GONE);
                binding.expandArrow.animate().rotationBy(180);
            }
        }
    }

    public CompoundButton.OnCheckedChangeListener getPartOfDayListener() {
        // Only reacts when a button becomes checked. That button's Selected flag becomes true and
        // its mask goes into the booking (morning 2, afternoon 4, evening 8, night 1), while the
        // other three flags are cleared, so exactly one part stays selected.
        return (compoundButton, b) -> {
            if (b) {
                if (b && compoundButton.getId() == R.id.part_day_morning) {
                    setMorningSelected(true);
                    bookingRequest.setPartOfDay(2);
                } else {
                    setMorningSelected(false);
                }

                if (b && compoundButton.getId() == R.id.part_day_afternoon) {
                    setAfternoonSelected(true);
                    bookingRequest.setPartOfDay(4);
                } else {
                    setAfternoonSelected(false);
                }

                if (b && compoundButton.getId() == R.id.part_day_evening) {
                    setEveningSelected(true);
                    bookingRequest.setPartOfDay(8);
                } else {
                    setEveningSelected(false);
                }

                if (b && compoundButton.getId() == R.id.part_day_night) {
                    setNightSelected(true);
                    bookingRequest.setPartOfDay(1);
                } else {
                    setNightSelected(false);
                }
            }
        };
    }

    @Bindable
    public boolean isDescriptionEllipsized(){
        // Looks at the last laid-out line: a positive ellipsis count means the text was cut.
        // Before the text is laid out, getLayout returns null and the result is false.
        Layout layout = binding.shortDescription.getLayout();
        if ( layout != null ) {
            int lines = layout.getLineCount();
            if ( lines > 0 )
                if ( layout.getEllipsisCount(lines-1) > 0 )
                    return true;
        }
        return false;
    }

    @Bindable
    public ObservableList<ItemImageViewModel> getPhotoItems() {
        return photoItems;
    }

    @Bindable
    public ItemView getPhotoItemView() {
        return photoItemView;
    }

    @Bindable
    public boolean isExternal(){
        return trip.isExternal();
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    @Bindable
    public boolean isDateAvailable() {
        return dateAvailable;
    }

    public void setDateAvailable(boolean dateAvailable) {
        this.dateAvailable = dateAvailable;
        notifyPropertyChanged(32);
    }

    @Bindable
    public boolean isDateUnavailable() {
        return dateUnavailable;
    }

    public void setDateUnavailable(boolean dateUnavailable) {
        this.dateUnavailable = dateUnavailable;
        notifyPropertyChanged(31);
    }

    public void setMeetingPoint(String s, LatLng latLng) {
        // A new MeetingPoint replaces any earlier one. notifyChange refreshes every binding,
        // including the meeting-point name and map URL.
        MeetingPoint meetingPoint = new MeetingPoint();
        meetingPoint.setName(s);
        meetingPoint.setLatitude(latLng.a);
        meetingPoint.setLongitude(latLng.b);

        trip.setMeetingPoint(meetingPoint);

        notifyChange();
    }
}
