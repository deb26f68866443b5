/*
 * Shows a booking summary in one of two modes chosen from the arguments: a new booking whose
 * summary arrives as a parcelable, or an existing booking passed as Gson JSON. setupBinding feeds
 * the currency, the promo code and either the summary or the booking data into the injected
 * BookingSummaryViewModel, binds it, and then calls loadPrice. The recorded mode decides the title
 * and whether the main button gets a label. The button listener forwards clicks to confirmBooking.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import android.view.View;

import com.google.gson.Gson;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentBookingSummaryBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.model.entity.Booking;
import cz.lansavo.tuddytuddy.model.entity.dto.BookingSummaryResponse;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.BookingSummaryViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class BookingSummaryFragment extends BaseBindingFullScreenFragment<FragmentBookingSummaryBinding> {

    BookingSummaryViewModel bookingSummaryViewModel;
    Gson gson;
    /**
     * Written only in setupBinding and false by default, so a fragment without arguments behaves
     * as a new booking.
     */
    private boolean isExistingBooking;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booking_summary;
    }

    @Override
    public void setupBinding(FragmentBookingSummaryBinding binding) {
        bookingSummaryViewModel.setFragment(this);
        if (getArguments() != null) {
            bookingSummaryViewModel.setCurrency(getArguments().getString("arg_currency"));
            bookingSummaryViewModel.setPromoCode(getArguments().getString("arg_promo_code"));
            BookingSummaryResponse summary = getArguments().getParcelable("arg_book_sum");
            if (summary != null) {
                // If both a summary and booking JSON are supplied, the booking branch below runs
                // afterwards and its true wins.
                isExistingBooking = false;
                bookingSummaryViewModel.setSummary(summary);
            }

            // A missing arg_book reaches fromJson as null, which Gson turns into a null result, so
            // the else branch runs.
            Booking booking = gson.fromJson(getArguments().getString("arg_book", null), Booking.class);
            if (booking != null) {
                isExistingBooking = true;
                bookingSummaryViewModel.populateSummary(booking);
                // Receives true here, just before reloadBooking is called with the booking's id.
                bookingSummaryViewModel.setBusy(isExistingBooking);
                bookingSummaryViewModel.reloadBooking(booking.id());
                bookingSummaryViewModel.setGroupSize(booking.groupSize());
                bookingSummaryViewModel.setTripId(booking.trip().getId());
            } else {
                // Without arg_group_size, the view model receives -1.
                int groupSize = getArguments().getInt("arg_group_size", -1);
                bookingSummaryViewModel.setGroupSize(groupSize);
            }
        }
        binding.setViewModel(bookingSummaryViewModel);
        // Runs on every setup, with or without arguments.
        bookingSummaryViewModel.loadPrice();
    }

    @Override
    protected void inject(ActivitySubComponent component) {
        component.inject(this);
    }

    @Override
    public BaseViewModel getViewModel() {
        return bookingSummaryViewModel;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
        return new MainViewModel.OnMainButtonClickListener() {
            @Override
            public void onClick(View v) {
                bookingSummaryViewModel.confirmBooking(v);
            }
        };
    }

    @Override
    public int getMainButtonTextRes() {
        // Reads the flag set during the last setupBinding; an existing booking gets 0 as its label
        // resource.
        return isExistingBooking ? 0 : R.string.confirm_and_pay;
    }

    @Override
    public int getTitleRes() {
        return isExistingBooking ? R.string.booking_detail : R.string.fragment_title_booking_summary;
    }

}
