/*
 * Rx success callback that hands a received InterestList to PackageViewModel.setInterests for the
 * view model bound in lambdaFactory$.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import cz.lansavo.tuddytuddy.model.entity.list.InterestList;

import rx.functions.Action1;

final /* synthetic */ class PackageViewModel$$Lambda$5 implements Action1 {
    private final PackageViewModel arg$1;

    private PackageViewModel$$Lambda$5(PackageViewModel packageViewModel) {
        this.arg$1 = packageViewModel;
    }

    public static Action1 lambdaFactory$(PackageViewModel packageViewModel) {
        return new PackageViewModel$$Lambda$5(packageViewModel);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The cast throws ClassCastException if the stream emits anything other than an
        // InterestList.
        PackageViewModel.setInterests(this.arg$1, (InterestList) obj);
    }
}
