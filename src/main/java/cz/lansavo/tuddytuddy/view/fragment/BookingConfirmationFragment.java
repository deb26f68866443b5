/*
 * Shows a booking confirmation with a toolbar and no main button, binding the layout to an
 * injected BookingConfirmationViewModel. Before binding, the view model receives this fragment
 * and, when arguments exist, the booking id read from them; getViewModel returns that same
 * instance.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentBookingConfirmationBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.BookingConfirmationViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class BookingConfirmationFragment extends BaseBindingFullScreenFragment<FragmentBookingConfirmationBinding> {

    /**
     * Package-private so the members injector can assign it without a setter.
     */
    BookingConfirmationViewModel bookingConfirmationViewModel;

    @Override public int getLayoutId() {
        return R.layout.fragment_booking_confirmation;
    }

    @Override public void setupBinding(FragmentBookingConfirmationBinding binding) {
        bookingConfirmationViewModel.setFragment(this);
        if (getArguments() != null) {
            // getLong yields 0 if arg_book_id is missing, so the view model then receives id 0;
            // with no arguments, setBookingId is not called at all.
            long bookId = getArguments().getLong("arg_book_id");
            bookingConfirmationViewModel.setBookingId(bookId);
        }
        binding.setViewModel(bookingConfirmationViewModel);
    }

    @Override public BaseViewModel getViewModel() {
        return bookingConfirmationViewModel;
    }

    @Override protected void inject(ActivitySubComponent component) {
        component.inject(this);
    }

    @Override public boolean isToolbarEnabled() {
        return true;
    }

    @Override public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
        return null;
    }

    @Override public int getMainButtonTextRes() {
        return 0;
    }

    @Override public int getTitleRes() {
        return R.string.fragment_title_booking_confirmation;
    }
}
