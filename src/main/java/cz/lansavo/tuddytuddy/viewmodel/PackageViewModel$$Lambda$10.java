/*
 * Lets a PackageViewModel react to RadioGroup selection changes.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.widget.RadioGroup;

final class PackageViewModel$$Lambda$10 implements RadioGroup.OnCheckedChangeListener {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$10(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static RadioGroup.OnCheckedChangeListener create(PackageViewModel viewModel) {
        return new PackageViewModel$$Lambda$10(viewModel);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The RadioGroup and the newly checked id i are passed unchanged to
        // PackageViewModel.access$3200 together with the captured view model.
        PackageViewModel.access$3200(this.viewModel, radioGroup, i);
    }
}
