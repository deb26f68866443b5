/*
 * Edits one day's availability in a guide calendar, kept as a bit mask with morning 2, afternoon
 * 4, evening 8 and night 1. The owner sets the calendar and the day index, then calls registerBus,
 * which copies the mask's bits into the selectedParts array. showPartDialog needs that array, so
 * calling it first fails. The dialog's checkboxes write into selectedParts, and OK turns them back
 * into a mask through getSelectedMask, stores it in the calendar and sends the calendar to the
 * API. A failed request puts the old mask back and rebuilds the checkboxes from it.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.Bindable;
import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.ItemViewCalendarBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.DayPart;
import cz.lansavo.tuddytuddy.model.entity.GuideCalendar;
import cz.lansavo.tuddytuddy.model.entity.dto.GuideCalendarRequest;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ItemCalendarViewModel extends BaseViewModel {
    @Inject ApiService apiService;
    @Inject SharePreferenceStorage sharePreferenceStorage;
    @Inject FirebaseAnalyticsManager analyticsManager;

    private Context context;

    /**
     * Labels in the same order as dayParts and selectedParts, so index 0 is morning and index 3 is
     * night, and the dialog lists them in this order.
     */
    private String[] partNames = new String[4];

    /**
     * Labels of the parts ticked in the dialog, added on check and removed by label text on
     * uncheck.
     */
    private List<String> selectedPartNames = new ArrayList<>();

    /**
     * Each day part's mask in dialog order; getSelectedMask adds up the masks at the ticked
     * indices.
     */
    private List<DayPart> dayParts = new ArrayList<>();

    /**
     * Checkbox state for the dialog, null until registerBus runs; the dialog both reads and writes
     * this array.
     */
    private boolean[] selectedParts;

    GuideCalendar guideCalendar;

    int dayNumber;

    private boolean checked;

    private ItemViewCalendarBinding binding;

    private int weekNumber;

    public ItemCalendarViewModel(Context context, ActivitySubComponent activitySubComponent) {
        this.context = context;
        activitySubComponent.inject(this);

        // Availability bit masks of the day parts
        dayParts.add(new DayPart(2, context.getString(R.string.morning)));
        dayParts.add(new DayPart(4, context.getString(R.string.afternoon)));
        dayParts.add(new DayPart(8, context.getString(R.string.evening)));
        dayParts.add(new DayPart(1, context.getString(R.string.night)));

        // Same order as dayParts above: dialog index i takes its label from here and its mask from
        // dayParts.get(i).
        this.partNames[0] = context.getString(R.string.morning);
        this.partNames[1] = context.getString(R.string.afternoon);
        this.partNames[2] = context.getString(R.string.evening);
        this.partNames[3] = context.getString(R.string.night);
    }

    public void setGuideCalendar(GuideCalendar guideCalendar) {
        this.guideCalendar = guideCalendar;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public void registerBus() {
        // Builds a new array in partNames order from the stored mask, so the next dialog opens
        // with the saved state; for example mask 11 gives {true, false, true, true}.
        selectedParts = new boolean[] { isMorning(), isAfternoon(), isEvening(), isNight() };
        notifyChange();
    }

    public void setBinding(ItemViewCalendarBinding binding) {
        this.binding = binding;
    }

    @Bindable
    public boolean isMorning() {
        // Tests one bit of the day's mask: for 11 (8 + 2 + 1), 11 & 2 is 2, so morning is true,
        // while 11 & 4 is 0, so afternoon is false.
        return (guideCalendar.getAvailabilityForDayIndex(dayNumber) & 2) == 2;
    }

    @Bindable
    public boolean isAfternoon() {
        return (guideCalendar.getAvailabilityForDayIndex(dayNumber) & 4) == 4;
    }

    @Bindable
    public boolean isEvening() {
        return (guideCalendar.getAvailabilityForDayIndex(dayNumber) & 8) == 8;
    }

    @Bindable
    public boolean isNight() {
        return (guideCalendar.getAvailabilityForDayIndex(dayNumber) & 1) == 1;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    @Bindable
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void showPartDialog(View view) {
        analyticsManager.logContentSelected(view);
        Timber.d("Week "+ weekNumber +", dayNumber: "+ dayNumber +
                "=> This day availability: \n" +
                "morning: "+ isMorning() +"\n" +
                "forenoon: "+ isAfternoon() +"\n" +
                "afternoon: "+ isEvening() +"\n" +
                "evening: "+ isNight());

        final DialogInterface.OnMultiChoiceClickListener partsListener =
                new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // which is the item's index in partNames, so it lines up with
                        // selectedParts and dayParts.
                        selectedParts[which] = isChecked;

                        if (isChecked) {
                            selectedPartNames.add(partNames[which]);
                        } else {
                            selectedPartNames.remove(partNames[which]);
                        }
                    }
                };

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(R.string.select_part_day)
                .setMultiChoiceItems(partNames, selectedParts, partsListener)
                .setCancelable(true)
                .setNegativeButton(R.string.dialog_negative, null)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Writes the mask into the local calendar before the request is sent; a
                        // failed save puts the previous value back.
                        final int previousMask = guideCalendar.getAvailabilityForDayIndex(dayNumber);
                        // The mask comes from the current checkboxes, so unticking all of them
                        // stores 0.
                        guideCalendar.setAvailabilityForDayIndex(dayNumber, getSelectedMask());

                        // Built from the calendar after the new mask is stored, so the request
                        // carries the new value.
                        GuideCalendarRequest request = new GuideCalendarRequest(guideCalendar);

                        // The auth token is read from stored credentials on every save, and the
                        // subscription is handed to addSubscription from the base class.
                        addSubscription(
                                apiService.setGuideWeek(sharePreferenceStorage.loadCredentials().getToken(), request)
                                .compose(ioToMainTransformer())
                                .subscribe(ItemCalendarViewModel.this::onSaveSuccess,
                                        throwable -> {
                                            // previousMask was read before the write, so this
                                            // restores the value the day had when OK was pressed.
                                            guideCalendar.setAvailabilityForDayIndex(dayNumber, previousMask);
                                            logError(throwable);
                                            // Rebuilds selectedParts from the restored mask so the
                                            // next dialog shows the old ticks, and notifies
                                            // bindings; invalidateAll then makes the row rebind.
                                            registerBus();
                                            binding.invalidateAll();
                                        })
                        );

                        // The dialog closes at once, and the request completes afterwards on its
                        // own.
                        dialog.dismiss();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void onSaveSuccess(Void v) {
        // Makes the row binding re-evaluate its expressions so the day's parts show the stored
        // mask.
        binding.invalidateAll();
        notifyChange();
    }

    private void logError(Throwable throwable) {
        Timber.d(throwable.getMessage());
    }

    final int getSelectedMask() {
        int mask = 0;
        // Each part has its own bit, so adding masks equals OR-ing them: ticks at indices 0 and 3
        // give 2 + 1 = 3, and all four give 15.
        for (int i = 0; i < selectedParts.length; i++) {
            if (selectedParts[i]) {
                mask += dayParts.get(i).getMask();
            }
        }

        return mask;
    }
}
