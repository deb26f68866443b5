/*
 * Shows the about screen by binding its layout to an injected AboutUsViewModel, then giving that
 * view model the app's installed version name and a reference back to this fragment. The injected
 * MainActivity is used only to reach the package manager and package name. A toolbar is shown, and
 * no main button listener or label is supplied.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentAboutUsBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.AboutUsViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class AboutUsFragment extends BaseBindingFullScreenFragment<FragmentAboutUsBinding> {

    /**
     * Package-private so the members injector in the same package can assign it directly.
     */
    AboutUsViewModel aboutUsViewModel;
    MainActivity mainActivity;

    @Override public int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override public void setupBinding(FragmentAboutUsBinding binding) {
        binding.setViewModel(aboutUsViewModel);
        try {
            // Flag 0 requests no optional package details, and only versionName is read from the
            // result.
            PackageInfo pinfo = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0);
            aboutUsViewModel.setText(pinfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the trace is printed, setText is skipped and setup goes on to
            // setFragment.
            e.printStackTrace();
        }
        aboutUsViewModel.setFragment(this);
    }

    @Override public int getTitleRes() {
        return R.string.fragment_title_about_us;
    }

    @Override public BaseViewModel getViewModel() {
        return null;
    }

    @Override protected void inject(ActivitySubComponent component) {
        component.inject(this);
    }

    @Override public boolean isToolbarEnabled() {
        return true;
    }

    @Override public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
        return null;
    }

    @Override public int getMainButtonTextRes() {
        return 0;
    }
}
