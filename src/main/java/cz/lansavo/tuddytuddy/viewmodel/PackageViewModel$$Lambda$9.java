/*
 * Listener for a CompoundButton toggle that forwards the button and its new checked state to the
 * static PackageViewModel.onDayPartToggled, together with the view model bound by lambdaFactory$.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.widget.CompoundButton;

final /* synthetic */ class PackageViewModel$$Lambda$9 implements CompoundButton.OnCheckedChangeListener {
    private final PackageViewModel arg$1;

    private PackageViewModel$$Lambda$9(PackageViewModel packageViewModel) {
        this.arg$1 = packageViewModel;
    }

    public static CompoundButton.OnCheckedChangeListener lambdaFactory$(PackageViewModel packageViewModel) {
        // Each call returns a new listener instance, so two listeners for the same view model are
        // distinct objects.
        return new PackageViewModel$$Lambda$9(packageViewModel);
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PackageViewModel.onDayPartToggled(this.arg$1, compoundButton, isChecked);
    }
}
