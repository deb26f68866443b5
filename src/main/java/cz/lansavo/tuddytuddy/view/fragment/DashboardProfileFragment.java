/*
 * Shows the profile dashboard with a ViewPager and a main button that opens the package edit
 * screen. setupBinding keeps the binding, gives DashboardProfileViewModel this fragment, binds it
 * to the layout, styles the pager and subscribes the view model to the bus.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import android.view.View;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentDashboardProfileBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.DashboardProfileViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class DashboardProfileFragment extends BaseBindingFullScreenFragment<FragmentDashboardProfileBinding> {

    DashboardProfileViewModel dashboardProfileViewModel;

    private FragmentDashboardProfileBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dashboard_profile;
    }

    @Override
    public void setupBinding(FragmentDashboardProfileBinding binding) {
        this.binding = binding;

        dashboardProfileViewModel.setFragment(this);
        binding.setViewModel(dashboardProfileViewModel);
        // With clipping to padding turned off, pages can draw into the pager's padding, so
        // neighbouring pages can show at the edges; setPageMargin adds 32 pixels between pages.
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setPageMargin(32);

        dashboardProfileViewModel.registerBus();
    }

    @Override
    protected void inject(ActivitySubComponent subcomponent) {
        subcomponent.inject(this);
    }

    @Override
    public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
        // A new listener object is created on every call. A click opens the package edit screen,
        // and the button is labelled with the create_new_package string from getMainButtonTextRes.
        return new MainViewModel.OnMainButtonClickListener() {
            @Override
            public void onClick(View view) {
                showFragment(FragmentType.PACKAGE_EDIT_FRAGMENT);
            }
        };
    }

    @Override
    public int getMainButtonTextRes() {
        return R.string.create_new_package;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_title_dashboard_profile;
    }

    @Override
    public BaseViewModel getViewModel() {
        return dashboardProfileViewModel;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }
}
