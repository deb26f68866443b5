/*
 * Loads a guide's trips into the bindable packages list as item view models. loadPackages first
 * fetches the currencies and indexes them by id. It then fetches the signed-in guide's own trips
 * or, after setGuideId, scans the trip search for that guide's trips, and the result replaces the
 * list. Trips are requested only after the currencies arrive, because every item gets the currency
 * map.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.ObservableArrayList;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Currency;
import cz.lansavo.tuddytuddy.model.entity.FindRequest;
import cz.lansavo.tuddytuddy.model.entity.GuidePackage;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class GuideTripsViewModel extends BaseViewModel {

    SharePreferenceStorage preferenceStorage;
    ApiService apiService;
    MainActivity mainActivity;
    FirebaseAnalyticsManager analyticsManager;
    private ImmutableMap<Long, Currency> currencyMap;

    /**
     * This is set by a field initializer, so the call dispatches to a subclass override during
     * construction, before the subclass's own fields are initialized. An override must not rely on
     * those fields.
     */
    public ItemView itemView = createItemView();

    protected ItemView createItemView() {
        // 152 is the data binding variable id of the item
        return ItemView.of(152, R.layout.item_package);
    }

    public ObservableArrayList<ItemPackageViewModel> packages = new ObservableArrayList<>();

    /**
     * The user id of the guide whose trips are shown; -1 shows the signed-in guide's own trips.
     */
    private long guideId = -1;

    public void setGuideId(long guideId) {
        this.guideId = guideId;
    }

    /**
     * Call setGuideId before this. A failure in either request goes to logError and leaves the
     * list unchanged.
     */
    public void loadPackages() {
        addSubscription(apiService.getCurrencies(preferenceStorage.loadCredentials().getToken())
                .flatMap(new Func1<List<Currency>, Observable<List<GuidePackage>>>() {
                    @Override
                    public Observable<List<GuidePackage>> call(List<Currency> currencies) {
                        // uniqueIndex throws IllegalArgumentException if two currencies share an
                        // id, which ends the load as an error.
                        currencyMap = Maps.uniqueIndex(currencies, currency1 -> currency1.getId());
                        return guideId == -1 ? apiService.getTrips(preferenceStorage.loadCredentials().getToken()) : findGuideTrips();
                    }
                })
                .compose(withProgress(mainActivity))
                .subscribe(ObserverUtils.createObserver(o -> onPackagesLoaded((List<GuidePackage>) o), o -> logError(o), mainActivity)));
    }

    /**
     * GET trip gives only the caller's own trips, so another guide's trips are picked from the trip
     * search, page after page until its count is read.
     */
    private Observable<List<GuidePackage>> findGuideTrips() {
        FindRequest findRequest = new FindRequest();
        findRequest.setPageSize(200);
        // Pages run one after another through concatMap, and the single request object is updated
        // before each call.
        return Observable.range(0, Integer.MAX_VALUE)
                .concatMap(page -> {
                    findRequest.setPageNumber(page);
                    return apiService.findTrips(preferenceStorage.loadCredentials().getToken(), findRequest);
                })
                .takeUntil(response -> (findRequest.getPageNumber() + 1) * findRequest.getPageSize() >= response.getCount())
                .map(response -> {
                    List<GuidePackage> trips = new ArrayList<>();
                    for (GuidePackage trip : response.getGuidePackages()) {
                        if (trip.getGuide().getUser().getId() == guideId) {
                            trips.add(trip);
                        }
                    }
                    return trips;
                })
                .reduce((trips, more) -> {
                    trips.addAll(more);
                    return trips;
                });
    }

    private void logError(Throwable throwable) {
        Timber.d(throwable.getMessage());
    }

    private void onPackagesLoaded(List<GuidePackage> packages) {
        updatePackages(packages);
    }

    private void updatePackages(List<GuidePackage> packages) {
        this.packages.clear();
        for (GuidePackage package1 : packages) {
            this.packages.add(new ItemPackageViewModel(package1, currencyMap, getFragment(), analyticsManager));
        }
    }
}
