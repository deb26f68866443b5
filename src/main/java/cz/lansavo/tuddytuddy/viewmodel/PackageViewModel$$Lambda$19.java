/*
 * Adapts a PackageViewModel to an RxJava Action1 that receives LimitationList values and forwards
 * each one to PackageViewModel.access$5500.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import cz.lansavo.tuddytuddy.model.entity.list.LimitationList;

import java.util.List;

import rx.functions.Action1;

final class PackageViewModel$$Lambda$19 implements Action1 {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$19(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action1 create(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$19(packageViewModel);
    }

    @Override
    public void call(Object obj) {
        // The value is first cast to LimitationList and only then viewed as a List, so an input of
        // any other type fails before access$5500 runs.
        PackageViewModel.access$5500(this.viewModel, (List) ((LimitationList) obj));
    }
}
