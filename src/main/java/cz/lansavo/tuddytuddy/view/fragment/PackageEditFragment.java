/*
 * Hosts the screen for editing one trip package, backed by the injected PackageViewModel. When the
 * base class hands over the inflated binding, setupBinding gives the view model this fragment and
 * the edit binding, then the trip id from the arguments. It then sets the view model as the layout
 * variable and registers it on the bus. Activity results pass straight to that same view model
 * instance. The screen supplies no main button listener and no label resource.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentPackageEditBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.PackageViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class PackageEditFragment extends BaseBindingFullScreenFragment<FragmentPackageEditBinding> {

    @Inject
    PackageViewModel packageViewModel;
    /**
     * Set in setupBinding and used there to attach the view model to the layout.
     */
    private FragmentPackageEditBinding packageEditBinding;

    public PackageEditFragment() {
    }

    /**
     * Pairs with setupBinding, which reads the trip id back under the same "arg_trip_id" key; a
     * mismatch there would leave the trip id unset.
     */
    public static Bundle createArguments(long tripId) {
        Bundle args = new Bundle();
        args.putLong("arg_trip_id", tripId);
        return args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_package_edit;
    }

    @Override
    public void setupBinding(final FragmentPackageEditBinding binding) {
        this.packageEditBinding = binding;
        // The fragment and binding reach the view model before the trip id, the layout variable
        // and the bus registration.
        packageViewModel.setFragment(this);
        packageViewModel.setEditBinding(binding);

        // With no arguments setTripId is never called, so the view model keeps whatever trip id it
        // already holds.
        if (getArguments() != null) {
            // If the bundle exists but lacks the key, getLong returns 0 and that 0 is passed on as
            // the trip id.
            long tripId = getArguments().getLong("arg_trip_id");
            packageViewModel.setTripId(tripId);
        }
        this.packageEditBinding.setViewModel(packageViewModel);
        // The lists and the trip load once, when the screen is built, so a return from the photo or
        // place picker keeps the edits.
        packageViewModel.registerBus();
    }

    @Override
    protected void inject(ActivitySubComponent activitySubComponent) {
        activitySubComponent.inject(this);
    }

    /**
     * A null listener together with text resource 0 means this screen supplies neither a main
     * button action nor a label.
     */
    @Override
    public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
        return null;
    }

    @Override
    public int getMainButtonTextRes() {
        return 0;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_title_package_edit;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the base handling, with the request code, result code and intent passed
        // unchanged so the view model can match its own requests.
        packageViewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public BaseViewModel getViewModel() {
        return packageViewModel;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }
}
