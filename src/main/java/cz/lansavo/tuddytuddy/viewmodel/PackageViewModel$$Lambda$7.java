/*
 * Rx success callback that passes an emitted List to PackageViewModel.setLanguages for the bound
 * view model.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import java.util.List;

import rx.functions.Action1;

final /* synthetic */ class PackageViewModel$$Lambda$7 implements Action1 {
    private final PackageViewModel arg$1;

    private PackageViewModel$$Lambda$7(PackageViewModel packageViewModel) {
        this.arg$1 = packageViewModel;
    }

    public static Action1 lambdaFactory$(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$7(packageViewModel);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The raw List cast does not check element types, so a wrong element type would only fail
        // later, where the elements are read.
        PackageViewModel.setLanguages(this.arg$1, (List) obj);
    }
}
