/*
 * Connects a DatePickerDialogFragment date choice to the view model through its OnSetDateListener.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.widget.DatePicker;

import cz.lansavo.tuddytuddy.view.dialog.DatePickerDialogFragment;

final class PackageViewModel$$Lambda$46 implements DatePickerDialogFragment.OnSetDateListener {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$46(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static DatePickerDialogFragment.OnSetDateListener create(PackageViewModel viewModel) {
        return new PackageViewModel$$Lambda$46(viewModel);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // The DatePicker and the three ints i, i2 and i3 are passed unchanged and in the same
        // order to PackageViewModel.access$4000, so this listener differs from $$Lambda$45 only in
        // the target.
        PackageViewModel.access$4000(this.viewModel, datePicker, i, i2, i3);
    }
}
