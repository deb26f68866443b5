/*
 * Supplies the view model's long description as an RxJava Func0; every call reads
 * getDescriptionLong again instead of returning a stored value.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import rx.functions.Func0;

final class PackageViewModel$$Lambda$24 implements Func0 {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$24(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Func0 create(PackageViewModel viewModel) {
        return new PackageViewModel$$Lambda$24(viewModel);
    }

    @Override
    public Object call() {
        return this.viewModel.getDescriptionLong();
    }
}
