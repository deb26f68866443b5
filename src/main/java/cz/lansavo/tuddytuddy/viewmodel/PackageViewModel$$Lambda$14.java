/*
 * Wraps a PackageViewModel as an RxJava Func1 mapping step: call casts its input to List and
 * returns the result of PackageViewModel.access$3400.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import java.util.List;

import rx.functions.Func1;

final class PackageViewModel$$Lambda$14 implements Func1 {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$14(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Func1 create(PackageViewModel viewModel) {
        return new PackageViewModel$$Lambda$14(viewModel);
    }

    @Override
    public Object call(Object obj) {
        // Nothing is cached, so every emission is mapped afresh.
        return PackageViewModel.access$3400(this.viewModel, (List) obj);
    }
}
