/*
 * Shows the detail of one city-info entry whose id and name arrive as fragment arguments under
 * arg_info_id and arg_info_name. setupBinding wires CityInfoDetailViewModel to this fragment and
 * the binding, passes it the id and stores the name. onResume then subscribes the view model to
 * the bus and puts the stored name into the toolbar title.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentCityInfoDetailBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.CityInfoDetailViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class CityInfoDetailFragment extends BaseBindingFullScreenFragment<FragmentCityInfoDetailBinding> {

    CityInfoDetailViewModel cityInfoDetailViewModel;
    MainActivity mainActivity;

    /**
     * Null until setupBinding finds arguments, and it stays null when there are none, in which
     * case onResume sets a null title.
     */
    private String infoName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_info_detail;
    }

    @Override
    public void setupBinding(FragmentCityInfoDetailBinding binding) {
        cityInfoDetailViewModel.setFragment(this);
        cityInfoDetailViewModel.setBinding(binding);
        binding.setViewModel(cityInfoDetailViewModel);

        if (getArguments() != null) {
            // A missing key gives 0 from Bundle.getLong, so the view model then gets id 0.
            long id = getArguments().getLong("arg_info_id");
            cityInfoDetailViewModel.setInfoId(id);

            // The name is kept only for the toolbar title, which is set later in onResume().
            infoName = getArguments().getString("arg_info_name");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        cityInfoDetailViewModel.registerBus();
        // Runs after super.onResume(), so this title is the one left on the toolbar at the end of
        // this callback.
        getToolbar().setTitle(infoName);
    }

    @Override
    protected void inject(ActivitySubComponent subcomponent) {
        subcomponent.inject(this);
    }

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
        return R.string.city_info_title;
    }

    @Override
    public BaseViewModel getViewModel() {
        return cityInfoDetailViewModel;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }
}
