/*
 * Renders each day cell of a Caldroid month grid with data binding, pairing the day with a
 * GuideCalendar chosen by week of year. The constructor indexes the CalendarList passed in
 * extraData under "calendar" by week number. getView turns each grid DateTime into a
 * java.util.Calendar in the default time zone and looks up that week's GuideCalendar. It then
 * pushes the weekday, that calendar and an in-range flag into the cell's ItemCalendarViewModel.
 * Cells are recycled through the view tag, which holds the binding.
 */
package cz.lansavo.tuddytuddy.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.roomorama.caldroid.CaldroidGridAdapter;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.ItemViewCalendarBinding;
import cz.lansavo.tuddytuddy.di.component.ActivitySubComponent;
import cz.lansavo.tuddytuddy.model.entity.GuideCalendar;
import cz.lansavo.tuddytuddy.model.entity.list.CalendarList;
import cz.lansavo.tuddytuddy.viewmodel.ItemCalendarViewModel;

import hirondelle.date4j.DateTime;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class CaldroidCustomAdapter extends CaldroidGridAdapter {

    private CalendarList calendars = null;
    /**
     * Keyed by GuideCalendar.getWeekNum(); if two entries share a week number, the later one in
     * the list replaces the earlier.
     */
    private Map<Integer, GuideCalendar> calendarsByWeek = new HashMap<>();
    private ActivitySubComponent component;
    /**
     * One Calendar is reused by every getView call and overwritten each time, so its fields are
     * only meaningful within a single call.
     */
    private Calendar calendar;

    public CaldroidCustomAdapter(Context context, int month, int year,
                                 Map<String, Object> caldroidData, Map<String, Object> extraData, ActivitySubComponent component) {
        super(context, month, year, caldroidData, extraData);

        this.component = component;
        this.calendar = Calendar.getInstance();

        // extraData must hold a CalendarList under "calendar"; the loop below iterates it
        // directly, so it has to be non-null.
        calendars = (CalendarList) extraData.get("calendar");

        for(GuideCalendar calendar : calendars) {
            calendarsByWeek.put(calendar.getWeekNum(), calendar);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DateTime dateTime = datetimeList.get(position);

        boolean isChecked = isInRange(dateTime);

        calendar.setTimeInMillis(dateTime.getMilliseconds(TimeZone.getDefault()));

        // These follow java.util.Calendar rules: DAY_OF_WEEK runs from Sunday as 1 to Saturday as
        // 7, and WEEK_OF_YEAR depends on the default locale's first day of week.
        int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
        int dayNum = calendar.get(Calendar.DAY_OF_WEEK);

        GuideCalendar calendarToShow = calendarsByWeek.get(weekOfYear);


        ItemViewCalendarBinding binding = null;

        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_calendar, parent, false);

            // Storing the binding as the tag lets a recycled convertView give back the same
            // binding and view model instead of inflating again.
            binding.getRoot().setTag(binding);

            ItemCalendarViewModel viewModel = new ItemCalendarViewModel(parent.getContext(), component);
            viewModel.setBinding(binding);

            binding.setViewModel(viewModel);
        }
        else {
            binding = (ItemViewCalendarBinding) convertView.getTag();
        }

        binding.dayText.setText(dateTime.getDay()+"");

        binding.getViewModel().setDayNumber(dayNum);
        binding.getViewModel().setGuideCalendar(calendarToShow);
        binding.getViewModel().setChecked(isChecked);
        binding.getViewModel().registerBus();

        return binding.getRoot();
    }

    private boolean isInRange(DateTime dateTime) {
        // Both bounds are inclusive, so a day equal to the min or max date counts as in range.
        return dateTime.gteq(getMinDateTime()
        ) && dateTime.lteq(getMaxDateTime());
    }
}
