/*
 * Exposes a step of the view model as a Runnable: each run call invokes
 * PackageViewModel.access$3800 on the captured view model.
 */
package cz.lansavo.tuddytuddy.viewmodel;

final class PackageViewModel$$Lambda$23 implements Runnable {
    private final PackageViewModel viewModel;

    private PackageViewModel$$Lambda$23(PackageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Runnable create(PackageViewModel viewModel) {
        return new PackageViewModel$$Lambda$23(viewModel);
    }

    @Override
    public void run() {
        PackageViewModel.access$3800(this.viewModel);
    }
}
