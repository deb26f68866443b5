package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import javax.inject.Inject;

public class BookingConfirmationViewModel extends BaseViewModel {
    private String title;
    private String subtitle;
    private String footer;
    /**
     * -1 means no booking id has been set. Analytics still receives this value if clicks happen
     * first.
     */
    private long bookingId = -1;

    @Inject
    ApiService apiService;
    @Inject
    FirebaseAnalyticsManager analyticsManager;

    public void setBookingId(long bookingId) {
        this.bookingId = bookingId;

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

    /**
     * Confirm and done behave the same way: both log the booking and open the bookings list.
     */
    public void onConfirmClick(View v) {
        analyticsManager.logContentSelectedWithTrip(v, bookingId);
        getFragment().showFragment(FragmentType.MY_BOOKINGS_FRAGMENT);
    }

    public void onDoneClick(View v) {
        analyticsManager.logContentSelectedWithTrip(v, bookingId);
        getFragment().showFragment(FragmentType.MY_BOOKINGS_FRAGMENT);
    }
}
