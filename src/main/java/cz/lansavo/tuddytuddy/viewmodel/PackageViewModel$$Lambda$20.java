/*
 * Wraps a PackageViewModel as an RxJava Func1 that maps each LimitationList to the result of
 * PackageViewModel.access$3700.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import cz.lansavo.tuddytuddy.model.entity.list.LimitationList;

import rx.functions.Func1;

final class PackageViewModel$$Lambda$20 implements Func1 {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$20(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Func1 create(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$20(packageViewModel);
    }

    @Override
    public Object call(Object obj) {
        // A value of any other type throws ClassCastException here.
        return PackageViewModel.access$3700(this.viewModel, (LimitationList) obj);
    }
}
