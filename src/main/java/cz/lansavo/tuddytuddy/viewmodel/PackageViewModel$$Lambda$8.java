/*
 * Rx error callback that forwards each Throwable to showError on the PackageViewModel captured by
 * lambdaFactory$, the same as PackageViewModel$$Lambda$6.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import rx.functions.Action1;

final /* synthetic */ class PackageViewModel$$Lambda$8 implements Action1 {
    private final PackageViewModel arg$1;

    private PackageViewModel$$Lambda$8(PackageViewModel packageViewModel) {
        this.arg$1 = packageViewModel;
    }

    public static Action1 lambdaFactory$(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$8(packageViewModel);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // A non-Throwable argument fails the cast before showError runs.
        this.arg$1.showError((Throwable) obj);
    }
}
