/*
 * Holds the state of a booking summary screen for data binding. The booking's details live in one
 * BookingSummaryResponse, and the price, group size and promo code are kept beside it. A booking
 * reaches the summary either through populateSummary directly or through reloadBooking, which
 * fetches it by id and hands it to populateSummary via loadBooking. loadPrice asks the API for a
 * price using the trip id and group size already set. confirmBooking sends a request built from
 * the same summary fields, then opens a confirmation screen with the new booking's id.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import javax.inject.Inject;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Booking;
import cz.lansavo.tuddytuddy.model.entity.BookingState;
import cz.lansavo.tuddytuddy.model.entity.PriceResponse;
import cz.lansavo.tuddytuddy.model.entity.dto.BookingRequest;
import cz.lansavo.tuddytuddy.model.entity.dto.BookingSummaryResponse;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.util.Utils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import timber.log.Timber;

public class BookingSummaryViewModel extends BaseViewModel {

    @Inject
    ApiService apiService;
    @Inject
    SharePreferenceStorage storage;
    @Inject
    MainActivity activity;
    @Inject
    FirebaseAnalyticsManager analyticsManager;

    /**
     * Chooses whose photo and name the screen shows; it is set by populateSummary or setGuide.
     */
    boolean guide = false;
    /**
     * Set by the hosting screen; showConfirmation uses it for the toast context and for
     * navigation, so it must be set before a booking is confirmed.
     */
    private BaseFragment fragment;
    private String currency;

    /**
     * Replaces the whole summary without notifying bindings, so the view refreshes only after
     * notifyChange or a notifying setter.
     */
    public void setSummary(BookingSummaryResponse summary) {
        this.summary = summary;
    }

    /**
     * Starts as an empty response so getters can read it before any booking loads; populateSummary
     * swaps in a new instance.
     */
    private BookingSummaryResponse summary = new BookingSummaryResponse();
    /**
     * Null until loadPrice succeeds; getPrice and getCurrencyName fall back to 0.00 and an empty
     * string while it is null.
     */
    private PriceResponse price;
    private int groupSize;
    /**
     * Added to a booking request only when it is non-null and non-empty.
     */
    private String promoCode;

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /**
     * Not bindable and not notified; set while an existing booking loads and cleared once it has
     * loaded, before populateSummary's notifyChange.
     */
    private boolean busy = false;

    /**
     * Success path of reloadBooking; it logs the id and hands the booking on.
     */
    private void loadBooking(Booking booking) {
        Timber.d("Loaded booking with id %d.", booking.id());
        setBusy(false);
        populateSummary(booking);
    }

    /**
     * Every part read here (trip, its guide, the guide's user and the booking user) must be
     * non-null, or the chain throws part way through.
     */
    public void populateSummary(Booking booking) {
        // the current user is the guide when their id matches the trip's guide
        setGuide(storage.loadCredentials().getUser().getId() == booking.trip().getGuide().getUser().getId());
        // A fresh instance keeps fields of an earlier booking from carrying over; it must come
        // before setDate, setGuideName and setGuidePhoto, which write into whatever summary is
        // current.
        summary = new BookingSummaryResponse();
        setDate(booking.date());
        setGuideName(booking.trip().getGuide().getUser().getFirstName());
        setGuidePhoto(booking.trip().getGuide().getUser().getProfilePhotoUrl());
        summary.setUserFirstName(booking.user().getFirstName());
        summary.setUserLastName(booking.user().getLastName());
        summary.setId(booking.id());
        summary.setPartOfDay(booking.partOfDay());
        summary.setFee(booking.fee());
        summary.setGuideId(booking.trip().getGuide().getUser().getId());
        summary.setUserId(booking.user().getId());
        summary.setUserPhotoUrl(booking.user().getProfilePhotoUrl());
        summary.setGuidePhoto(booking.trip().getGuide().getUser().getProfilePhotoUrl());
        summary.setTripId(booking.trip().getId());
        summary.setTripTitle(booking.trip().getTitle());
        summary.setState(booking.state());


        summary.setCurrency(booking.trip().getCurrencyId());


        // One notifyChange refreshes every binding, covering the many fields set directly on
        // summary that send no notification of their own.
        notifyChange();
    }

    /**
     * Success path of loadPrice; it stores the response and notifies two bindable property ids so
     * the price views refresh.
     */
    private void setPrice(PriceResponse price) {
        this.price = price;
        // data binding property ids
        notifyPropertyChanged(22);
        notifyPropertyChanged(115);
    }


    @Bindable
    public boolean isGuide() {
        return guide;
    }

    /**
     * Notifies all properties, not just this flag, because photoUrl and displayName depend on it.
     */
    public void setGuide(boolean guide) {
        this.guide = guide;
        notifyChange();
    }

    @Bindable
    public String getPhotoUrl() {
        // A guide sees the booking user's photo; anyone else sees the guide's.
        return isGuide() ? summary.getUserPhotoUrl() : summary.getGuidePhotoUrl();
    }

    @Bindable
    public String getDisplayName() {
        // For a guide, first and last name are joined with a space, so "A" and "B" give "A B"; a
        // null part prints as "null".
        return isGuide() ? summary.getUserFirstName() + " " + summary.getUserLastName() : summary.getGuideName();
    }

    public void setGuidePhoto(String photoUrl) {
        summary.setGuidePhotoUrl(photoUrl);
        notifyPropertyChanged(111);
    }

    @Override
    public BaseFragment getFragment() {
        return fragment;
    }

    @Override
    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Bindable
    public String getTripTitle() {
        return summary.getTripTitle();
    }

    @Bindable
    public String getGuideName() {
        return summary.getGuideName();
    }

    @Bindable
    public void setGuideName(String guideName) {
        summary.setGuideName(guideName);
        notifyPropertyChanged(65);
    }

    @Bindable
    public String getDate() {
        return summary.getDate();
    }

    @Bindable
    public void setDate(String date) {
        summary.setDate(date);
        notifyPropertyChanged(25);
    }

    @Bindable
    public double getPrice() {
        return this.price != null ? price.getPrice() : 0.00;
    }

    @Bindable
    public String getCurrencyName() {
        return this.price != null ? price.getCurrency().getName() : "";
    }

    @Bindable
    public void setCurrency(String currency) {
        this.currency = currency;
        notifyPropertyChanged(22);
    }

    @Bindable
    public String getBookingStateText() {
        // For state -1 the text is empty without consulting BookingState.
        if (summary.getState() != -1) {
            BookingState bookingState = summary.getBookingState();
            // Picks guide or tourist text by whether guide mode is active in storage, not by the
            // guide flag; the value is a string resource id resolved through the activity, and a
            // null id gives an empty string.
            Integer bookingText = storage.isAppGuideActive() ? bookingState.getGuideInformationText() : bookingState.getTuristInformationText();
            return bookingText != null ? activity.getString(bookingText) : "";
        }
        return "";
    }

    /**
     * The trip id, part of day, date and group size must be set beforehand; the request also
     * carries a device UUID from Utils.
     */
    public void confirmBooking(View view) {
        analyticsManager.logContentSelectedWithTrip(view, summary.getTripId());

        BookingRequest bookingRequest = new BookingRequest();
        bookingRequest.setTripId(summary.getTripId());
        bookingRequest.setPartOfDay(summary.getPartOfDay());
        bookingRequest.setDate(summary.getDate());
        bookingRequest.setGroupSize(getGroupSize());
        bookingRequest.setUuid(Utils.getUuid(activity));
        if (promoCode != null && promoCode.length() > 0) {
            bookingRequest.setPromoCode(promoCode);
        }

        // On success showConfirmation navigates away; on failure the error is only logged.
        this.addSubscription(apiService.bookTrip(
                storage.loadCredentials().getToken(), bookingRequest)
                .compose(withProgress(activity))
                .subscribe(ObserverUtils.createObserver(
                        booking -> showConfirmation(booking),
                        throwable -> logError(throwable),
                        activity
                )));
    }

    /**
     * Passes the new booking's id as arg_book_id to the confirmation fragment.
     */
    private void showConfirmation(Booking booking) {
        Toast.makeText(fragment.getContext(), "Confirmed!", Toast.LENGTH_SHORT).show();
        Bundle args = new Bundle();
        args.putLong("arg_book_id", booking.id());
        fragment.showFragmentWithArgs(FragmentType.BOOKING_CONFIRMATION_FRAGMENT, args);
    }

    private void logError(Throwable e) {
        Timber.d(e.getMessage());
    }

    /**
     * Fetches the booking by id and repopulates the summary from it.
     */
    public void reloadBooking(long id) {
        // Failures go to showError rather than to logError.
        this.addSubscription(apiService.getBooking(storage.loadCredentials().getToken(), id)
                .compose(withProgress(activity))
                .subscribe(ObserverUtils.createObserver(
                        booking -> loadBooking(booking),
                        throwable -> showError(throwable),
                        activity
                )));
    }

    @Bindable
    public int getGroupSize() {
        return groupSize;
    }

    @Bindable
    public void setGroupSize(int groupSize) {
        // Sends no notification; call loadPrice afterwards to fetch the price for the new size.
        this.groupSize = groupSize;
    }


    /**
     * Uses the trip id in summary and the current group size; the last argument is always passed
     * as 1.
     */
    public void loadPrice() {
        int groupSize = getGroupSize();
        long tripId = summary.getTripId();
        this.addSubscription(apiService.getBookingPrice(storage.loadCredentials().getToken(), tripId, groupSize, 1)
                .compose(withProgress(activity))
                .subscribe(ObserverUtils.createObserver(
                        price -> setPrice(price),
                        throwable -> logError(throwable),
                        activity
                )));
    }

    /**
     * Lets a caller set the trip before loadPrice or confirmBooking without loading a full
     * booking.
     */
    public void setTripId(long tripId) {
        summary.setTripId(tripId);
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
