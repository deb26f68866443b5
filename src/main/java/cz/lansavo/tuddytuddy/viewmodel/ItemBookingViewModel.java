/*
 * Drives one row of a bookings list through data binding. Getters read the wrapped Booking and
 * switch between the guide's and the tourist's view based on the stored guide flag. Click handlers
 * log the selected trip to analytics, then open the chat or summary screen, show a dialog, or send
 * a booking state change to the server. A successful state change asks the adapter listener to
 * refresh its calendar. getButtonVisibility decides each action button from booking state, role
 * and the current time against the cancel deadline, and getActionsVisibility is derived from it.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.os.Bundle;
import android.view.View;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Booking;
import cz.lansavo.tuddytuddy.model.entity.BookingState;
import cz.lansavo.tuddytuddy.model.entity.BookingType;
import cz.lansavo.tuddytuddy.model.entity.ChangeSate;
import cz.lansavo.tuddytuddy.model.entity.Conversation;
import cz.lansavo.tuddytuddy.model.entity.Currency;
import cz.lansavo.tuddytuddy.model.entity.dto.ApiResponse;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.model.net.ApiServiceUtils;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.adapter.BaseBookingsAdapter;
import cz.lansavo.tuddytuddy.view.dialog.ErrorDialogFragment;
import cz.lansavo.tuddytuddy.view.dialog.FragmentDialogType;
import cz.lansavo.tuddytuddy.view.dialog.RatingDialogFragment;
import cz.lansavo.tuddytuddy.view.fragment.ChatMessageFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.GregorianCalendar;

import javax.inject.Inject;

import timber.log.Timber;

public class ItemBookingViewModel extends BaseViewModel {
    @Inject
    ApiService apiService;

    @Inject
    SharePreferenceStorage preferenceStorage;

    @Inject
    MainActivity activity;

    @Inject
    Gson gson;

    @Inject
    FirebaseAnalyticsManager analyticsManager;

    private BaseBookingsAdapter.MyBookingAdapterListener bookingListener;
    private final ImmutableMap<Long, Currency> currencies;
    Booking booking;

    /**
     * The getters and handlers read the injected fields, so the inject call on the component must
     * run before the instance is bound or clicked.
     */
    ItemBookingViewModel(ActivitySubComponent mainSubComponent, BaseBookingsAdapter.MyBookingAdapterListener myBookingAdapterListener, Booking booking, ImmutableMap<Long, Currency> currencies) {
        this.bookingListener = myBookingAdapterListener;
        this.currencies = currencies;
        mainSubComponent.inject(this);
        this.booking = booking;
    }

    @Bindable
    public String getProfilePhotoUrl() {
        // In guide mode the photo belongs to the booking's customer, otherwise to the trip's
        // guide. A null URL falls through to an empty string, so binding never receives null.
        if (isGuideMode()) {
            if (booking.user().getProfilePhotoUrl() != null) {
                return booking.user().getProfilePhotoUrl();
            }

        } else {
            if (booking.trip().getGuide().getUser().getProfilePhotoUrl() != null) {
                return booking.trip().getGuide().getUser().getProfilePhotoUrl();
            }
        }
        return "";
    }

    @Bindable
    public String getTripTitle() {
        return booking.trip().getTitle();
    }

    @Bindable
    public String getDisplayName() {
        // A guide sees the customer's first and last name joined by the format_full_name resource,
        // while a tourist sees only the guide's first name.
        return isGuideMode() ? activity.getString(R.string.format_full_name, booking.user().getFirstName(), booking.user().getLastName()) : booking.trip().getGuide().getUser().getFirstName();
    }

    @Bindable
    public String getDate() {
        return booking.date();
    }

    @Bindable
    public int getTimeInHours() {
        // The cast truncates fractional hours, so 2.5 hours shows as 2.
        return ((int) booking.trip().getTimeInHour());
    }

    @Bindable
    public double getPriceTotal() {
        return booking.priceTotal();
    }

    @Bindable
    public String getCurrencyName() {
        String currency;
        // If the currency id is missing from the map, get returns null and getName throws, as does
        // any null along the trip chain. Every such failure is logged and falls back to the fixed
        // "Kč" label.
        try {
            currency = currencies.get(booking.trip().getCurrencyId()).getName();
        } catch (Exception e) {
            e.printStackTrace();
            Timber.d("Currency not exist %s", booking.trip().getCurrencyId());
            currency = "Kč";
        }
        return currency;
    }

    @Bindable
    public String getInformationText() {
        Integer information;
        // Each booking state carries separate, optional string resource ids for the guide and the
        // tourist. A null id gives an empty string instead of a resource lookup.
        if (preferenceStorage.isAppGuideActive()) {
            information = booking.getBookingState().getGuideInformationText();
        } else {
            information = booking.getBookingState().getTuristInformationText();
        }
        return information != null ? activity.getString(information) : "";
    }

    @Bindable
    public boolean isGuideMode() {
        return preferenceStorage.isAppGuideActive();
    }

    public void onRateClick(View view) {
        analyticsManager.logContentSelectedWithTrip(view, booking.trip().getId());

        // The cast requires DIALOG_RATING_FRAGMENT to produce a RatingDialogFragment. On
        // completion the rating bar value is sent together with FINISH_GUIDE in guide mode or
        // FINISH_USER otherwise.
        RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) activity.showDialog(FragmentDialogType.DIALOG_RATING_FRAGMENT);
        ratingDialogFragment.setViewModel(this);
        ratingDialogFragment.setCompleteListener((dialog, which) -> {
            ChangeSate changeSate = new ChangeSate();
            changeSate.setId(booking.id());
            if (preferenceStorage.isAppGuideActive()) {
                changeSate.setRating(ratingDialogFragment.getBinding().ratingBar.getRating());
                changeSate.setState(BookingState.FINISH_GUIDE.getState());
            } else {
                changeSate.setRating(ratingDialogFragment.getBinding().ratingBar.getRating());
                changeSate.setState(BookingState.FINISH_USER.getState());
            }
            sendStateChange(changeSate);
            dialog.dismiss();
        });
        ratingDialogFragment.setNotNowListener((dialog, which) -> dialog.dismiss());
    }

    /**
     * doneState is the target state. If it has a confirmation text, the change is sent only from
     * the dialog's positive button, and the negative button just dismisses.
     */
    public void onStateClick(View view, BookingState doneState) {
        analyticsManager.logContentSelectedWithTrip(view, booking.trip().getId());

        if (doneState.getDialogText() != null) {
            ErrorDialogFragment errorDialogFragment = (ErrorDialogFragment) activity.showDialogWithArgs(FragmentDialogType.DIALOG_ERROR_FRAGMENT, ErrorDialogFragment.createArguments(view.getResources().getString(doneState.getDialogText())));
            errorDialogFragment.setPositiveListener((dialog, which) -> {
                changeState(doneState);
                dialog.dismiss();
            });
            errorDialogFragment.setNegativeListener((dialog, which) -> dialog.dismiss());
        } else {
            changeState(doneState);
        }
    }

    /**
     * Unlike the rating path, no rating is set here; only the id and the numeric state are sent.
     */
    private void changeState(BookingState changeState) {
        ChangeSate changeSate = new ChangeSate();
        changeSate.setId(booking.id());
        changeSate.setState(changeState.getState());

        sendStateChange(changeSate);
    }

    private void sendStateChange(ChangeSate changeSate) {
        // The token is read from stored credentials at each call, and the booking id goes both in
        // the body and as a separate argument. On failure the error is passed to ignoreError and
        // the listener is not called, so the calendar is not refreshed.
        addSubscription(apiService.updateBookingState(preferenceStorage.loadCredentials().getToken(), changeSate, changeSate.getId())
                .compose(withProgress(activity))
                .subscribe(response -> onStateChanged(response), throwable -> ignoreError(throwable)));
    }

    public void onChatClick(View view) {
        analyticsManager.logContentSelectedWithTrip(view, booking.trip().getId());
        // A guide opens a chat with the booking's customer, and a tourist with the trip's guide.
        // The conversation is fetched or created first, then the chat screen opens; errors are
        // only logged.
        addSubscription(ApiServiceUtils.getOrCreateConversation(preferenceStorage.isAppGuideActive() ? booking.user().getId() : booking.trip().getGuide().getUser().getId(), apiService, preferenceStorage.loadCredentials().getToken())
                .compose(withProgress(activity))
                .subscribe(ObserverUtils.createObserver(conversation1 -> openChat(conversation1), throwable -> logError(throwable), activity)));
    }

    private void openChat(Conversation conversation) {
        Bundle bundle = ChatMessageFragment.newArgumentsFor(conversation);
        activity.openFragmentWithArgs(FragmentType.CHAT_MESSAGE_FRAGMENT, bundle);
    }

    private void logError(Throwable throwable) {
        Timber.d(throwable.getMessage());
    }

    private void ignoreError(Throwable throwable) {

    }

    /**
     * The response body is not read; any successful update only triggers the listener's calendar
     * refresh.
     */
    private void onStateChanged(ApiResponse response) {
        bookingListener.updateCalendar();
    }


    // Gone as soon as any action button is shown, visible otherwise
    public int getActionsVisibility() {
        for (ButtonType buttonType : ButtonType.values()) {
            if (getButtonVisibility(buttonType) == View.VISIBLE) {
                return View.GONE;
            }
        }
        return View.VISIBLE;

    }

    /**
     * Any combination not matched below returns GONE. A guide with an ACCEPTED-type state gets
     * message, cancel and rating. A guide with a WAITING-type state gets accept and decline. A
     * tourist with an UPCOMING-type state gets the same message, cancel and rating rules as the
     * guide.
     */
    public int getButtonVisibility(ButtonType buttonType) {
        GregorianCalendar cal = (GregorianCalendar) GregorianCalendar.getInstance();

        if (preferenceStorage.isAppGuideActive()) {
            if (booking.getBookingState().getGuideType() == BookingType.ACCEPTED) {

                if (buttonType == ButtonType.MESSAGE) {
                    return View.VISIBLE;
                } else if (buttonType == ButtonType.CANCEL && booking.getBookingState() == BookingState.PENDING) {
                    return View.VISIBLE;
                } else if (buttonType == ButtonType.CANCEL && booking.getBookingState() == BookingState.ACCEPTED && cal.getTimeInMillis() < booking.cancelTime().getTime()) {
                    return View.VISIBLE;
                } else if (buttonType == ButtonType.RATING && cal.getTimeInMillis() > booking.cancelTime().getTime() && booking.state() >= BookingState.ACCEPTED.getState()) {
                    return View.VISIBLE;
                }
            }
            if (booking.getBookingState().getGuideType() == BookingType.WAITING) {

                if (buttonType == ButtonType.ACCEPTED || buttonType == ButtonType.DECLINE) {
                    return View.VISIBLE;
                }
            }

        } else {
            if (booking.getBookingState().getTuristType() == BookingType.UPCOMING) {
                if (buttonType == ButtonType.MESSAGE) {
                    return View.VISIBLE;
                } else if (buttonType == ButtonType.CANCEL && booking.getBookingState() == BookingState.PENDING) {
                    return View.VISIBLE;
                } else if (buttonType == ButtonType.CANCEL && booking.getBookingState() == BookingState.ACCEPTED && cal.getTimeInMillis() < booking.cancelTime().getTime()) {
                    return View.VISIBLE;
                } else if (buttonType == ButtonType.RATING && cal.getTimeInMillis() > booking.cancelTime().getTime() && booking.state() >= BookingState.ACCEPTED.getState()) {
                    return View.VISIBLE;
                }
            }
        }
        return View.GONE;

    }

    public void onSummaryClick(View view) {
        analyticsManager.logContentSelectedWithTrip(view, booking.trip().getId());

        Bundle bundle = new Bundle();
        // The booking is passed as JSON made by the injected Gson. The currency is passed as an
        // already resolved label, so the summary screen does not need the currency map.
        bundle.putString("arg_book", gson.toJson(booking));
        bundle.putString("arg_currency", getCurrencyName());
        activity.openFragmentWithArgs(FragmentType.BOOKING_SUMMARY_FRAGMENT, bundle);
    }

    /**
     * getActionsVisibility iterates over all constants, so a new button type is included there
     * automatically but stays GONE until getButtonVisibility has a rule for it.
     */
    public enum ButtonType {
        ACCEPTED,
        DECLINE,
        CANCEL,
        MESSAGE,
        CONFIRM,
        RATING
    }
}
