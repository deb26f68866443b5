/*
 * Adapts a PackageViewModel to an RxJava Action1 whose call casts each emitted value to List and
 * hands it, with the captured view model, to PackageViewModel.access$4900.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import java.util.List;

import rx.functions.Action1;

final class PackageViewModel$$Lambda$1 implements Action1 {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$1(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action1 create(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$1(packageViewModel);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a List throws ClassCastException here, before the view model is
        // reached.
        PackageViewModel.access$4900(this.viewModel, (List) obj);
    }
}
