/*
 * Routes RxJava errors to the view model: call casts each emitted value to Throwable and passes it
 * to PackageViewModel.showError.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import rx.functions.Action1;

final class PackageViewModel$$Lambda$40 implements Action1 {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$40(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action1 create(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$40(packageViewModel);
    }

    @Override
    public void call(Object obj) {
        this.viewModel.showError((Throwable) obj);
    }
}
