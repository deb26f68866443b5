/*
 * Supplies two booking pages for a tourist, upcoming and completed, each a MyBookingPageFragment
 * with a MyBookingPageViewModel. Each view model is built from the inherited listener and
 * currencies plus a filtered booking list. The filter matches the tourist-side BookingType of each
 * booking state and runs again every time getItem creates a page.
 */
package cz.lansavo.tuddytuddy.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.model.entity.Booking;
import cz.lansavo.tuddytuddy.model.entity.BookingType;
import cz.lansavo.tuddytuddy.model.entity.list.BookingList;
import cz.lansavo.tuddytuddy.view.fragment.MyBookingPageFragment;
import cz.lansavo.tuddytuddy.viewmodel.MyBookingPageViewModel;

public class TuristBookingsAdapter extends BaseBookingsAdapter {
    public TuristBookingsAdapter(FragmentManager supportFragmentManager, ActivitySubComponent subComponent) {
        super(supportFragmentManager, subComponent);
    }

    @Override
    public Fragment getItem(final int position) {
        MyBookingPageFragment fragment = new MyBookingPageFragment();

        // Positions 0 and 1 match the titles in getPageTitle and the count of 2 from getCount.
        switch (position)    {
            case 0:
                fragment.setPageViewModel(new MyBookingPageViewModel(subComponent, listener,
                        getBookingsByType(BookingType.UPCOMING), currencies));
                break;
            case 1:
                fragment.setPageViewModel(new MyBookingPageViewModel(subComponent, listener,
                        getBookingsByType(BookingType.COMPLETED), currencies));
                break;
        }


        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        // These titles are fixed English strings rather than string resources, so they do not
        // follow the device language.
        switch (position)   {
            case 0:
                title = "Upcoming";
                break;
            case 1:
                title = "Completed";
                break;
        }

        return title;
    }

    public BookingList getBookingsByType(BookingType type) {
        BookingList result = new BookingList();

        // Bookings whose state() is 0 are left out, so they appear on neither page even when their
        // tourist type matches.
        for(Booking booking : bookings) {
            if(booking.getBookingState().getTuristType() == type && booking.state() != 0) {
                result.add(booking);
            }
        }

        return result;
    }
}
