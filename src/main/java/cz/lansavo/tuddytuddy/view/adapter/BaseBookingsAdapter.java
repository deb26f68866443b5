/*
 * Base for view-pager adapters that page through bookings. On construction it injects its
 * dependencies and starts a load. The load first fetches currencies into an id-keyed map, then
 * fetches guide or user bookings depending on guide mode. Results replace the bookings list on the
 * main thread and invalidate every page, while the activity's loading indicator covers the whole
 * request. Subclasses read bookings and currencies, and listener triggers a reload.
 */
package cz.lansavo.tuddytuddy.view.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Booking;
import cz.lansavo.tuddytuddy.model.entity.Currency;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public abstract class BaseBookingsAdapter extends FragmentStatePagerAdapter {
    @Inject
    ApiService apiService;
    @Inject
    SharePreferenceStorage preferenceStorage;

    /**
     * Empty until the first load succeeds, so pages built before then see no bookings.
     */
    List<Booking> bookings = new ArrayList<>();
    /**
     * Null until the first currency response. Keyed by currency id: currencies with ids 3 and 7
     * give a map with keys 3 and 7.
     */
    protected ImmutableMap<Long, Currency> currencies;

    @Inject
    MainActivity activity;

    final protected ActivitySubComponent subComponent;

    public interface MyBookingAdapterListener {
        void updateCalendar();
    }

    /**
     * The default listener reloads currencies and bookings together.
     */
    protected MyBookingAdapterListener listener = new MyBookingAdapterListener() {
        @Override
        public void updateCalendar() {
            loadBookings();
        }
    };

    BaseBookingsAdapter(FragmentManager fm, ActivitySubComponent subComponent) {
        super(fm);
        this.subComponent = subComponent;
        // Injection must come before loadBookings, which uses apiService, preferenceStorage and
        // activity.
        subComponent.inject(this);
        loadBookings();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    final void loadBookings() {
        Observable<List<Booking>> serverCall;
        // Guide or user mode is read each time a load starts, not once per adapter.
        if (preferenceStorage.isAppGuideActive()) {
            serverCall = apiService.getCurrencies(preferenceStorage.loadCredentials().getToken())
                    .doOnNext((Action1<List<Currency>>) list -> currencies = Maps.uniqueIndex(list, input -> input.getId()))
                    .flatMap((Func1<List<Currency>, Observable<List<Booking>>>) o -> apiService.getGuideBookings(preferenceStorage.loadCredentials().getToken()));
        } else {
            serverCall = apiService.getCurrencies(preferenceStorage.loadCredentials().getToken())
                    .doOnNext((Action1<List<Currency>>) list -> currencies = Maps.uniqueIndex(list, input -> input.getId()))
                    .flatMap((Func1<List<Currency>, Observable<List<Booking>>>) o -> apiService.getUserBookings(preferenceStorage.loadCredentials().getToken()));
        }

        // Requests run on the io scheduler and results arrive on the main thread; hideLoading runs
        // on both completion and error.
        serverCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(activity::showLoading)
                .doOnTerminate(activity::hideLoading)
                .subscribe(this::setBookings, this::handleNetworkError);
    }

    /**
     * Errors are only logged, and bookings keep their previous contents.
     */
    private void handleNetworkError(Throwable throwable) {
        throwable.printStackTrace();
        Timber.d("Network error");
    }

    private void setBookings(List<Booking> bookings) {
        this.bookings = bookings;
        notifyDataSetChanged();
    }
}
