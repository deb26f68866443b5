/*
 * Loads the guide's calendar from the API and shows it in a child calendar fragment inside the
 * hosting CalendarFragment. loadCalendar issues the request. On success, showCalendar builds a
 * CalendarViewFragment limited to the year from now and opens it on the current month. It hands
 * the fragment the calendar list as extra data and swaps it into the calendar container. The host
 * fragment must be set through setFragment before the response arrives.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;

import javax.inject.Inject;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.list.CalendarList;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.CalendarFragment;
import cz.lansavo.tuddytuddy.view.fragment.CalendarViewFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.Calendar;
import java.util.Date;

public class CalendarViewModel extends BaseViewModel {
    @Inject
    ApiService apiService;
    @Inject
    SharePreferenceStorage storage;
    @Inject
    MainActivity activity;

    private CalendarFragment fragment;

    @Override
    public BaseFragment getFragment() {
        // Returns the same CalendarFragment that setFragment stored, typed as the base fragment.
        return getCalendarFragment();
    }

    public void loadCalendar() {
        this.addSubscription(apiService.getGuideCalendar(storage.loadCredentials().getToken())
                .compose(withProgress(activity))
                .subscribe(ObserverUtils.createObserver(
                        calendar -> showCalendar(calendar),
                        throwable -> logError(throwable),
                        activity
                )));
    }

    private void logError(Throwable e) {
    }

    private void showCalendar(CalendarList calendarList) {

        Calendar calendar = Calendar.getInstance();
        Date startDate = calendar.getTime();
        // The selectable range runs from the current moment to the same moment one year later.
        calendar.add(Calendar.YEAR, 1);
        Date endDate = calendar.getTime();

        CalendarViewFragment calendarViewFragment = new CalendarViewFragment();
        // Hands the child the activity's subcomponent; the cast requires the host fragment to be
        // attached to a MainActivity.
        calendarViewFragment.setActivitySubComponent(((MainActivity)(fragment.getActivity())).getSubComponent());

        calendarViewFragment.setMinDate(startDate);
        calendarViewFragment.setMaxDate(endDate);

        //set current Month
        Bundle args = new Bundle();
        // Calendar.MONTH counts from 0, so 1 is added: January gives 1 and December gives 12.
        args.putInt("month", Calendar.getInstance().get(Calendar.MONTH) + 1);
        args.putInt("year", Calendar.getInstance().get(Calendar.YEAR));

        calendarViewFragment.setArguments(args);

        ArrayMap<String,Object> myMap = new ArrayMap<>();
        myMap.put("calendar", calendarList);
        calendarViewFragment.setExtraData(myMap);

        // The host's child fragment manager nests the calendar inside the host, and replace
        // removes any calendar shown there before.
        FragmentTransaction t = fragment.getChildFragmentManager().beginTransaction();
        t.replace(R.id.calendar, calendarViewFragment);
        t.commit();
    }


    public CalendarFragment getCalendarFragment() {
        return fragment;
    }

    public void setFragment(CalendarFragment fragment) {
        this.fragment = fragment;
    }


}
