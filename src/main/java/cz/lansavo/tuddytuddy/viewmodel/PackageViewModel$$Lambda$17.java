/*
 * Adapts a PackageViewModel to an RxJava Action1 that receives InterestList values and forwards
 * each one, with the captured view model, to PackageViewModel.access$4800.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import cz.lansavo.tuddytuddy.model.entity.list.InterestList;

import rx.functions.Action1;

final class PackageViewModel$$Lambda$17 implements Action1 {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$17(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action1 create(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$17(packageViewModel);
    }

    @Override
    public void call(Object obj) {
        // A value of any other type throws ClassCastException before the view model is reached.
        PackageViewModel.access$4800(this.viewModel, (InterestList) obj);
    }
}
