/*
 * Adapts a PackageViewModel to an RxJava Action1 for a stream whose values are typed Void.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import rx.functions.Action1;

final class PackageViewModel$$Lambda$41 implements Action1 {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$41(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action1 create(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$41(packageViewModel);
    }

    @Override
    public void call(Object obj) {
        // Each emitted value is cast to Void and forwarded, with the captured view model, to
        // PackageViewModel.access$4600.
        PackageViewModel.access$4600(this.viewModel, (Void) obj);
    }
}
