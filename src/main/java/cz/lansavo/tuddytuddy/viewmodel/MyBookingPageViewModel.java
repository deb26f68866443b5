/*
 * Holds one page of bookings as a list of item view models built once, at construction. There is
 * one item per booking, in the list's iteration order, and each item shares the same component,
 * listener and currency map.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import com.google.common.collect.ImmutableMap;

import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.model.entity.Booking;
import cz.lansavo.tuddytuddy.model.entity.Currency;
import cz.lansavo.tuddytuddy.model.entity.list.BookingList;
import cz.lansavo.tuddytuddy.view.adapter.BaseBookingsAdapter;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyBookingPageViewModel extends BaseViewModel {

    private BaseBookingsAdapter.MyBookingAdapterListener listener;
    private BookingList bookings;
    private final ImmutableMap<Long, Currency> currencies;
    public List<ItemBookingViewModel> items = new ArrayList<>();

    public MyBookingPageViewModel(ActivitySubComponent component,
                                  BaseBookingsAdapter.MyBookingAdapterListener listener,
                                  BookingList bookings,
                                  ImmutableMap<Long, Currency> currencies) {
        this.listener = listener;
        this.bookings = bookings;
        this.currencies = currencies;

        // An empty booking list leaves items empty. Bookings added to the list later do not show
        // up here, since items is filled only in this loop.
        for (Booking booking : bookings) {
            items.add(new ItemBookingViewModel(component, listener, booking, currencies));
        }
    }

    /**
     * Returns the public items list itself, so changes made through either path are seen by both.
     */
    public List<ItemBookingViewModel> getItems() {
        return items;
    }
}
