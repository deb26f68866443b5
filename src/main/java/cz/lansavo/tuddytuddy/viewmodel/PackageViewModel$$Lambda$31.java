/*
 * Writes each emitted value into the view model's other information; call casts it to String, so a
 * non-String value throws before setOtherInformation runs.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import rx.functions.Action1;

final class PackageViewModel$$Lambda$31 implements Action1 {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$31(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action1 create(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$31(packageViewModel);
    }

    @Override
    public void call(Object obj) {
        this.viewModel.setOtherInformation((String) obj);
    }
}
