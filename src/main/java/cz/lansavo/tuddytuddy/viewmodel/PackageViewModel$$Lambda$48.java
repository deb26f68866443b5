/*
 * Turns a CompoundButton check-state change into a call to the static
 * PackageViewModel.onCheckedChanged, passing the bound view model, the button and its new checked
 * state.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.widget.CompoundButton;

final /* synthetic */ class PackageViewModel$$Lambda$48 implements CompoundButton.OnCheckedChangeListener {
    private final PackageViewModel arg$1;

    private PackageViewModel$$Lambda$48(PackageViewModel packageViewModel) {
        this.arg$1 = packageViewModel;
    }

    public static CompoundButton.OnCheckedChangeListener lambdaFactory$(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$48(packageViewModel);
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // arg$1 is passed first so the static method acts on the view model that lambdaFactory$
        // bound.
        PackageViewModel.onCheckedChanged(this.arg$1, compoundButton, isChecked);
    }
}
