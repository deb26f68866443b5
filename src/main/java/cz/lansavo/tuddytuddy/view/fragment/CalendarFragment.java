/*
 * Shows the calendar screen without a toolbar or main button, binding the layout to an injected
 * CalendarViewModel. setupBinding keeps a reference to the binding, gives the view model this
 * fragment, binds it and then starts loadCalendar. As a result, the calendar loads each time setup
 * runs.
 */
package cz.lansavo.tuddytuddy.view.fragment;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentCalendarBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.viewmodel.CalendarViewModel;
import cz.lansavo.tuddytuddy.viewmodel.MainViewModel;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class CalendarFragment extends BaseBindingFullScreenFragment<FragmentCalendarBinding> {

    /**
     * Package-private so the members injector can write it.
     */
    CalendarViewModel calendarViewModel;
    private FragmentCalendarBinding binding2;

    @Override public int getLayoutId() {
        return R.layout.fragment_calendar;
    }

    @Override public void setupBinding(FragmentCalendarBinding binding) {
        binding2 = binding;
        calendarViewModel.setFragment(this);
        binding.setViewModel(calendarViewModel);
        // Called last, once the binding already holds the view model.
        calendarViewModel.loadCalendar();
    }

    @Override public int getTitleRes() {
        return R.string.fragment_title_calendar;
    }

    @Override public BaseViewModel getViewModel() {
        return calendarViewModel;
    }

    @Override protected void inject(ActivitySubComponent component) {
        component.inject(this);
    }

    @Override public boolean isToolbarEnabled() {
        return false;
    }

    @Override public MainViewModel.OnMainButtonClickListener getMainButtonListener() {
        return null;
    }

    @Override public int getMainButtonTextRes() {
        return 0;
    }

}
