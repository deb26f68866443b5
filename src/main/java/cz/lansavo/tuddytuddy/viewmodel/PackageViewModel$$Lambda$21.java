/*
 * Adapts a PackageViewModel to an RxJava Action1 that receives GuidePackage values and forwards
 * each one, with the captured view model, to PackageViewModel.access$4300.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import cz.lansavo.tuddytuddy.model.entity.GuidePackage;

import rx.functions.Action1;

final class PackageViewModel$$Lambda$21 implements Action1 {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$21(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action1 create(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$21(packageViewModel);
    }

    @Override
    public void call(Object obj) {
        // A value of any other type throws ClassCastException here.
        PackageViewModel.access$4300(this.viewModel, (GuidePackage) obj);
    }
}
