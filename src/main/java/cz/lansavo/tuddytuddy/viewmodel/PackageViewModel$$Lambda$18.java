/*
 * Wraps a PackageViewModel as an RxJava Func1 that maps each InterestList to the result of
 * PackageViewModel.access$3600 for the captured view model.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import cz.lansavo.tuddytuddy.model.entity.list.InterestList;

import rx.functions.Func1;

final class PackageViewModel$$Lambda$18 implements Func1 {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$18(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Func1 create(PackageViewModel viewModel) {
        return new PackageViewModel$$Lambda$18(viewModel);
    }

    @Override
    public Object call(Object obj) {
        // A value of any other type throws ClassCastException here.
        return PackageViewModel.access$3600(this.viewModel, (InterestList) obj);
    }
}
