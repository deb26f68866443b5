/*
 * Adapts a PackageViewModel to an RxJava Action1 whose call casts each emitted value to List and
 * passes it, with the captured view model, to PackageViewModel.access$5600.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import java.util.List;

import rx.functions.Action1;

final class PackageViewModel$$Lambda$32 implements Action1 {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$32(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action1 create(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$32(packageViewModel);
    }

    @Override
    public void call(Object obj) {
        // A non-List value fails the cast here.
        PackageViewModel.access$5600(this.viewModel, (List) obj);
    }
}
