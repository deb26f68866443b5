/*
 * Supplies three booking pages for a guide, in the order accepted, waiting and other, each a
 * MyBookingPageFragment with its own MyBookingPageViewModel. getItem filters the inherited
 * bookings by the guide-side BookingType of each booking state. It passes the filtered list, the
 * listener and the currencies into the page view model. getPageTitle returns the matching
 * localized title. The filtering runs again every time a page is created.
 */
package cz.lansavo.tuddytuddy.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.model.entity.Booking;
import cz.lansavo.tuddytuddy.model.entity.BookingType;
import cz.lansavo.tuddytuddy.model.entity.list.BookingList;
import cz.lansavo.tuddytuddy.view.fragment.MyBookingPageFragment;
import cz.lansavo.tuddytuddy.viewmodel.MyBookingPageViewModel;

public class GuideBookingsAdapter extends BaseBookingsAdapter {

    public GuideBookingsAdapter(FragmentManager supportFragmentManager, ActivitySubComponent subComponent) {
        super(supportFragmentManager, subComponent);
    }

    @Override
    public Fragment getItem(final int position) {
        MyBookingPageFragment fragment = new MyBookingPageFragment();

        // Positions 0, 1 and 2 match the titles in getPageTitle, and getCount keeps the pager
        // within that range.
        switch (position)    {
            case 0:
                fragment.setPageViewModel(new MyBookingPageViewModel(subComponent, listener,
                        getBookingsByType(BookingType.ACCEPTED), currencies));
                break;
            case 1:
                fragment.setPageViewModel(new MyBookingPageViewModel(subComponent, listener,
                        getBookingsByType(BookingType.WAITING), currencies));
                break;
            case 2:
                fragment.setPageViewModel(new MyBookingPageViewModel(subComponent, listener,
                        getBookingsByType(BookingType.OTHER), currencies));
                break;
        }


        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        switch (position)   {
            case 0:
                title = activity.getString(R.string.accepted);
                break;
            case 1:
                title = activity.getString(R.string.waiting);
                break;
            case 2:
                title = activity.getString(R.string.other);
                break;
        }

        return title;
    }

    public BookingList getBookingsByType(BookingType type) {
        BookingList result = new BookingList();

        // A booking goes on a page only when its guide type matches and state() is non-zero, so a
        // booking with state 0 appears on none of the three pages.
        for(Booking booking : bookings) {
            if(booking.getBookingState().getGuideType() == type && booking.state() != 0) {
                result.add(booking);
            }
        }

        return result;
    }
}
