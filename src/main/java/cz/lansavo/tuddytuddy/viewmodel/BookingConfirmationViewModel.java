/*
 * Shows a booking's confirmation. setBookingId loads the booking and the locations together, then
 * fills a title from the trip's location name, a subtitle with the start date and part of day, and
 * a footer with the end date and trip hours. Both confirm and done log the click with the booking
 * id and then go to the bookings list.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.support.v4.util.Pair;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.List;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Booking;
import cz.lansavo.tuddytuddy.model.entity.DayPart;
import cz.lansavo.tuddytuddy.model.entity.Location;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import javax.inject.Inject;

import rx.Observable;

public class BookingConfirmationViewModel extends BaseViewModel {
    private String title;
    private String subtitle;
    private String footer;
    /**
     * Stays -1 until setBookingId runs, so a click before then logs -1.
     */
    private long bookingId = -1;

    @Inject
    ApiService apiService;
    @Inject
    FirebaseAnalyticsManager analyticsManager;
    @Inject
    SharePreferenceStorage storage;

    public void setBookingId(long bookingId) {
        this.bookingId = bookingId;
        String token = storage.loadCredentials().getToken();
        // zip waits for both requests and pairs their results; if either request fails, showError
        // gets the error and onBookingLoaded is not called.
        addSubscription(Observable.zip(apiService.getBooking(token, bookingId), apiService.getLocations(token), Pair::create)
                .compose(ioToMainTransformer())
                .subscribe(o -> onBookingLoaded(o.first, o.second), this::showError));
    }

    /** The trip's location, then the booked start (date, part of day) and end (after the trip's hours). */
    private void onBookingLoaded(Booking booking, List<Location> locations) {
        // Every location is checked, so with duplicate ids the last match sets the title; with no
        // match the title keeps its previous value, which is null at first.
        for (Location location : locations) {
            if (location.getId() == booking.trip().getLocation()) {
                title = location.getName();
            }
        }
        // Any part of day other than morning, afternoon or evening, null included, falls through
        // to the night string.
        int part = booking.partOfDay() == DayPart.MORNING ? R.string.morning : booking.partOfDay() == DayPart.AFTERNOON
                ? R.string.afternoon : booking.partOfDay() == DayPart.EVENING ? R.string.evening : R.string.night;
        double hours = booking.trip().getTimeInHour();
        subtitle = getFragment().getString(R.string.booking_confirmation_start, booking.date(), getFragment().getString(part));
        // The end date is the booked date plus whole days of trip time: 30 hours gives (int) 1.25
        // = 1 day later and 10 hours the same day, while the raw hours are passed in as well.
        footer = getFragment().getString(R.string.booking_confirmation_end,
                LocalDate.parse(booking.date()).plusDays((int) (hours / 24)).toString(), hours);
        // data binding property ids of the title, subtitle and footer
        notifyPropertyChanged(91);
        notifyPropertyChanged(30);
        notifyPropertyChanged(29);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    @Bindable
    public String getFooter() {
        return footer;
    }

    public void onConfirmClick(View v) {
        analyticsManager.logContentSelectedWithTrip(v, bookingId);
        getFragment().showFragment(FragmentType.MY_BOOKINGS_FRAGMENT);
    }

    public void onDoneClick(View v) {
        analyticsManager.logContentSelectedWithTrip(v, bookingId);
        getFragment().showFragment(FragmentType.MY_BOOKINGS_FRAGMENT);
    }
}
