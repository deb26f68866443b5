/*
 * Drives the dashboard's package list. setBinding attaches one PackageAdapter to the list view. A
 * search is then chosen in one of two ways: the default date-range listing, or a stored search
 * item picked by id, either directly or through a bus event. Every search first loads currencies
 * and caches them by id, and only then asks for trips. A usable response replaces the stored count
 * and packages and pushes them to the adapter under a popular or search-result title. setFragment
 * must come before setBinding, and both must come before a response arrives.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.util.Log;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.squareup.otto.Subscribe;

import cz.lansavo.android.support.v7.widget.PreCachingLayoutManager;
import cz.lansavo.tuddytuddy.busevent.FindPackagesEvent;
import cz.lansavo.tuddytuddy.databinding.FragmentDashboardBinding;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.RealmStorage;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Currency;
import cz.lansavo.tuddytuddy.model.entity.FindRequest;
import cz.lansavo.tuddytuddy.model.entity.GuidePackage;
import cz.lansavo.tuddytuddy.model.entity.dto.FindTripsResponse;
import cz.lansavo.tuddytuddy.model.entity.realm.SearchItem;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.adapter.PackageAdapter;
import cz.lansavo.tuddytuddy.view.fragment.DashboardFragment;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import rx.functions.Action1;

public class DashboardViewModel extends BaseViewModel {

  private static String TAG = DashboardViewModel.class.getSimpleName();
  @Inject
  ApiService apiService;
  @Inject
  MainActivity mainActivity;
  @Inject
  SharePreferenceStorage sharePreferenceStorage;
  @Inject
  FirebaseAnalyticsManager firebaseAnalyticsManager;
  @Inject
  RealmStorage realmStorage;
  private DashboardFragment fragment;
  private FragmentDashboardBinding binding;
  private PackageAdapter packageAdapter;
  /**
   * Replaced on every search by the latest currency list. It is passed to the adapter together
   * with the packages so prices can be shown with their currency.
   */
  ImmutableMap<Long, Currency> currencies;
  private List<GuidePackage> guidePackages;
  private Integer count;
  /**
   * Starts at -1 so the first selection of any other id, including 0, counts as a change and
   * triggers a load.
   */
  private long searchItemId = -1;

  @Inject
  DashboardViewModel() {
  }

  /**
   * The adapter is built from this fragment, and isValidPackageList calls back into it, so it must
   * be set first.
   */
  public void setFragment(DashboardFragment fragment) {
    this.fragment = fragment;
  }

  public void setBinding(FragmentDashboardBinding binding) {
    this.binding = binding;
    // The adapter is created only once and kept across rebinds, so its packages survive. A new
    // layout manager is attached on every call.
    if (packageAdapter == null) {
      packageAdapter = new PackageAdapter(this.fragment);
    }

    PreCachingLayoutManager layoutManager = new PreCachingLayoutManager(mainActivity);
    binding.dashboardList.setLayoutManager(layoutManager);
    binding.dashboardList.setAdapter(packageAdapter);
  }

  /**
   * Builds a request from the stored search item with a parts-of-day value of 15, the first page
   * and up to 200 results. The results are shown under the search-result title.
   */
  public void loadSearchItem(long id) {
    SearchItem searchItem = realmStorage.findSearchItemById(id);

    FindRequest findRequest = new FindRequest();
    findRequest.setSearchItem(searchItem);
    findRequest.setPartsOfDay(15);
    findRequest.setPageNumber(0);
    findRequest.setPageSize(200);

    findTrips(findRequest, response -> showResponseReset(response));

  }

  /**
   * Runs the default request and shows the result under the popular-packages title.
   */
  public void registerBus() {
    findTrips(buildDefaultRequest(), response -> showResponse(response));
  }

  /**
   * The trips call starts only after the currencies call emits, so currencies are cached before
   * operation runs. If the currencies call fails, no trip search happens and the error goes to
   * showError. The token is read from storage separately for each of the two calls.
   */
  public void findTrips(FindRequest findRequest, Action1<FindTripsResponse> operation) {
    //@formatter:off
    addSubscription(
            apiService.getCurrencies(sharePreferenceStorage.loadCredentials().getToken())
            .doOnNext(currenciesRes -> currencies = Maps.uniqueIndex(currenciesRes, value -> value.getId())) // cache currencies by id
            .flatMap(ignored -> apiService.findTrips(sharePreferenceStorage.loadCredentials().getToken(), findRequest))
            .compose(withProgress(mainActivity))
            .subscribe(ObserverUtils.createObserver(
                    operation,
                    throwable -> showError(throwable),
                    mainActivity)));
    //@formatter:on
  }

  /**
   * Keeps the previous list and count when the response has no list or the adapter is missing.
   */
  private void showResponse(FindTripsResponse response) {
    if (isValidPackageList(response.getGuidePackages())) {
      count = response.getCount();
      guidePackages = response.getGuidePackages();

      refreshAdapter();
    }
  }

  /**
   * Used for the default listing. It differs from resetAdapter only in the title it sets.
   */
  private void refreshAdapter() {
    packageAdapter.setPopularPackagesTitle();
    packageAdapter.setCount(count);
    packageAdapter.setPackages(guidePackages, currencies);
  }

  private void showResponseReset(FindTripsResponse response) {
    if (isValidPackageList(response.getGuidePackages())) {
      count = response.getCount();
      guidePackages = response.getGuidePackages();

      resetAdapter();
    }
  }

  /**
   * Used for search-item results, with the search-result title.
   */
  private void resetAdapter() {
    packageAdapter.setSearchResultTitle();
    packageAdapter.setCount(count);
    packageAdapter.setPackages(guidePackages, currencies);
  }

  /**
   * Sets no search item, only a date range from today to four months ahead. Joda clamps the end
   * day when the target month is shorter. LocalDate.toDate gives midnight in the default time
   * zone.
   */
  private FindRequest buildDefaultRequest() {
    FindRequest findRequest = new FindRequest();
    findRequest.setPageNumber(0);
    findRequest.setPageSize(200);

    LocalDate today = LocalDate.now();
    findRequest.setDateFrom(today.toDate());
    findRequest.setDateTo(today.plusMonths(4).toDate());
    return findRequest;
  }

  /**
   * An empty list is valid, so an empty result replaces the previous list and shows its count of 0.
   */
  private boolean isValidPackageList(List<GuidePackage> guidePackages) {
    // The adapter is null until setBinding has run, so responses that arrive earlier are dropped.
    // fragment must be non-null here, or this path throws.
    if (packageAdapter == null || guidePackages == null) {
      Log.i(TAG, "Unable to load data");
      fragment.doNothing();

      return false;
    }
    return true;
  }

  /**
   * Otto delivers the event, and its request id is used as the search item id.
   */
  @Subscribe
  public void onFindPackagesEvent(FindPackagesEvent event) {
    onSearchItemSelected(event.getRequestId());
  }

  public void onSearchItemSelected(long searchItemId) {
    // Picking the same id again does nothing. The id is stored before the load starts, so a failed
    // load is not retried by picking the same item.
    if (isDifferentId(this.searchItemId, searchItemId)) {
      this.searchItemId = searchItemId;
      loadForSearchItemId(this.searchItemId);
    }
  }

  /**
   * Plain inequality. For example, -1 against 0 is true, and 5 against 5 is false.
   */
  public boolean isDifferentId(long oldSearchItemId, long searchItemId) {
    return oldSearchItemId != searchItemId;
  }


  public void loadForSearchItemId(long searchItemId) {

    // Only positive ids are looked up. For example, selecting 0 from the initial -1 stores 0 and
    // runs the default listing, and selecting 0 again is then ignored.
    if (searchItemId > 0) {
      loadSearchItem(searchItemId);
    } else {  // no search item selected: default listing
      registerBus();
    }
  }


}
