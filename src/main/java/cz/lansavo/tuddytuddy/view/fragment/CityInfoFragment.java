/*
 * Shows the city info screen. setupBinding hands CityInfoViewModel this fragment and the binding
 * and makes it the layout's view model, and every onResume subscribes it to the bus. The screen
 * has a fixed title from resources, a toolbar and no main button.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentCityInfoBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.CityInfoViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class CityInfoFragment extends BaseBindingFullScreenFragment<FragmentCityInfoBinding> {

    CityInfoViewModel cityInfoViewModel;
    MainActivity mainActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_info;
    }

    @Override
    public void setupBinding(FragmentCityInfoBinding binding) {
        cityInfoViewModel.setFragment(this);
        cityInfoViewModel.setBinding(binding);
        // Bound after setFragment and setBinding, so the view model already holds both references
        // when the layout receives it.
        binding.setViewModel(cityInfoViewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers on every onResume() call; the base class's onPause destroys the view model,
        // which removes the listener.
        cityInfoViewModel.registerBus();
    }

    @Override
    protected void inject(ActivitySubComponent subcomponent) {
        subcomponent.inject(this);
    }

    /**
     * A null listener and a 0 text resource mean this screen offers no main-button action or
     * label.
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
        return R.string.city_info_title;
    }

    @Override
    public BaseViewModel getViewModel() {
        return cityInfoViewModel;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }
}
