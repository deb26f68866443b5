/*
 * Writes each emitted value into the view model's included text; call casts it to String, so a
 * non-String value throws before setIncluded runs.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import rx.functions.Action1;

final class PackageViewModel$$Lambda$27 implements Action1 {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$27(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action1 create(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$27(packageViewModel);
    }

    @Override
    public void call(Object obj) {
        this.viewModel.setIncluded((String) obj);
    }
}
