/*
 * Rx error callback that routes any Throwable delivered to call to showError on the
 * PackageViewModel bound by lambdaFactory$.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import rx.functions.Action1;

final /* synthetic */ class PackageViewModel$$Lambda$6 implements Action1 {
    private final PackageViewModel arg$1;

    private PackageViewModel$$Lambda$6(PackageViewModel packageViewModel) {
        this.arg$1 = packageViewModel;
    }

    public static Action1 lambdaFactory$(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$6(packageViewModel);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // This calls an instance method directly rather than going through a static
        // PackageViewModel helper.
        this.arg$1.showError((Throwable) obj);
    }
}
