/*
 * Adapts a PackageViewModel to an RxJava Action1 that receives CreateTripResponse values and
 * forwards each one, with the captured view model, to PackageViewModel.access$4400.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import cz.lansavo.tuddytuddy.model.entity.dto.CreateTripResponse;

import rx.functions.Action1;

final class PackageViewModel$$Lambda$39 implements Action1 {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$39(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action1 create(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$39(packageViewModel);
    }

    @Override
    public void call(Object obj) {
        // A value of any other type throws ClassCastException before the view model is reached.
        PackageViewModel.access$4400(this.viewModel, (CreateTripResponse) obj);
    }
}
