/*
 * Shows a date picker that opens on a chosen day, optionally limited by a minimum and maximum, and
 * passes the picked day to an OnSetDateListener. onCreateDialog turns the Joda LocalDate values
 * into the picker's zero-based month and epoch-millisecond limits, and onDateSet shifts the month
 * back to one-based before forwarding. The bounds and the selected day take effect only if they
 * are set before the dialog is created.
 */
package cz.lansavo.tuddytuddy.view.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.widget.DatePicker;

import cz.lansavo.tuddytuddy.R;

import org.joda.time.LocalDate;

public class DatePickerDialogFragment extends AppCompatDialogFragment implements DatePickerDialog.OnDateSetListener {

    private LocalDate minDate;
    private LocalDate maxDate;
    private LocalDate selectedDate;

    private OnSetDateListener listener;
    private DatePickerDialog datePickerDialog;

    public DatePickerDialogFragment() {
    }

    public interface OnSetDateListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // selectedDate is set only by the three-argument constructor or setSelectedDate; with the
        // no-argument constructor and no setter call the picker opens on today.
        LocalDate initialDate = selectedDate != null ? selectedDate : LocalDate.now();

        int year = initialDate.getYear();
        // The picker counts months from 0 and Joda counts them from 1, so March, which is 3 in
        // Joda, becomes 2 here.
        int month = initialDate.getMonthOfYear() - 1;
        int day = initialDate.getDayOfMonth();

        datePickerDialog = new DatePickerDialog(getActivity(), R.style.DialogTheme, this, year, month, day);

        // toDate() gives midnight of that day in the default time zone, and a null bound leaves
        // that side open.
        if (minDate != null)
            datePickerDialog.getDatePicker().setMinDate(minDate.toDate().getTime());
        if (maxDate != null)
            datePickerDialog.getDatePicker().setMaxDate(maxDate.toDate().getTime());

        return datePickerDialog;
    }

    public DatePickerDialogFragment(LocalDate minDate, LocalDate maxDate, OnSetDateListener listener) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.listener = listener;
        this.selectedDate = LocalDate.now();
    }

    public void setMinDate(LocalDate date) {
        this.minDate = date;
    }

    public void setListener(OnSetDateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (listener != null)
            listener.onDateSet(view, year, monthOfYear + 1, dayOfMonth);
    }

    public void setSelectedDate(LocalDate selectedDate) {
        this.selectedDate = selectedDate;
    }
}
