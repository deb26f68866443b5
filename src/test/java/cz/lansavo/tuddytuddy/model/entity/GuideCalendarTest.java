/*
 * Checks that GuideCalendar reads and writes a single day's availability by Calendar.DAY_OF_WEEK,
 * which runs from 1 for Sunday to 7 for Saturday, over a seven-entry array.
 */
package cz.lansavo.tuddytuddy.model.entity;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

public class GuideCalendarTest {

    /**
     * The day index is Calendar.DAY_OF_WEEK; the JSON array starts with Sunday.
     */
    @Test
    public void dayMaskIsReadAndWrittenByDayOfWeek() {
        GuideCalendar week = new Gson().fromJson(
                "{\"weekNum\":10,\"availability\":[1,2,4,8,3,6,15]}", GuideCalendar.class);

        assertEquals(1, week.getAvailabilityForDayIndex(Calendar.SUNDAY));
        assertEquals(2, week.getAvailabilityForDayIndex(Calendar.MONDAY));
        assertEquals(15, week.getAvailabilityForDayIndex(Calendar.SATURDAY));

        week.setAvailabilityForDayIndex(Calendar.WEDNESDAY, 10);
        // Wednesday is 4, so only array index 3 changes, from 8 to 10; the expected JSON also
        // relies on weekNum being written before availability.
        assertEquals("{\"weekNum\":10,\"availability\":[1,2,4,10,3,6,15]}", new Gson().toJson(week));
    }
}
