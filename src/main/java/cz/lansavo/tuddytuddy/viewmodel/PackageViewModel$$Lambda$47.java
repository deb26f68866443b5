/*
 * Adapts a DatePickerDialogFragment date-set callback into a PackageViewModel call. lambdaFactory$
 * binds one view model, and each onDateSet forwards the picker and the chosen year, month and day
 * unchanged through onDateSet2 to the static PackageViewModel.onDateSet2, with that view model as
 * its first argument.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.widget.DatePicker;

import cz.lansavo.tuddytuddy.view.dialog.DatePickerDialogFragment;

final /* synthetic */ class PackageViewModel$$Lambda$47 implements DatePickerDialogFragment.OnSetDateListener {
    /**
     * The view model that every date callback is routed to; it is fixed at construction.
     */
    private final PackageViewModel arg$1;

    private PackageViewModel$$Lambda$47(PackageViewModel packageViewModel) {
        this.arg$1 = packageViewModel;
    }

    public static DatePickerDialogFragment.OnSetDateListener lambdaFactory$(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$47(packageViewModel);
    }

    @Override // cz.lansavo.tuddytuddy.view.dialog.DatePickerDialogFragment.OnSetDateListener
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        onDateSet2(datePicker, year, month, day);
    }

    public void onDateSet2(DatePicker datePicker, int year, int month, int day) {
        PackageViewModel.onDateSet2(this.arg$1, datePicker, year, month, day);
    }
}
