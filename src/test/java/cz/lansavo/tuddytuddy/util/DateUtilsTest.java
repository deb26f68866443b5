/*
 * Checks DateUtils' conversions between ages and birth dates, between the day.month.year form and
 * yyyy-MM-dd, the timestamp format used for messages, and same-day checks. The expected strings
 * are built from the same current Calendar, so the age checks hold on any run date.
 */
package cz.lansavo.tuddytuddy.util;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DateUtilsTest {

    @Test
    public void ageAndBirthDateConvertBothWays() {
        Calendar today = Calendar.getInstance();
        String birthDate = DateUtils.birthDateFromAge(30);

        assertEquals(String.format("%04d-%02d-%02d", today.get(Calendar.YEAR) - 30,
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)), birthDate);
        assertEquals(30, DateUtils.ageFromBirthDate(birthDate));

        // A birth date 30 years back plus one day has its birthday tomorrow, so the age must still
        // be 29; on 5 March 2024 that date is 6 March 1994.
        Calendar dayAfter = Calendar.getInstance();
        dayAfter.add(Calendar.YEAR, -30);
        dayAfter.add(Calendar.DAY_OF_MONTH, 1);
        String birthdayTomorrow = String.format("%04d-%02d-%02d", dayAfter.get(Calendar.YEAR),
                dayAfter.get(Calendar.MONTH) + 1, dayAfter.get(Calendar.DAY_OF_MONTH));
        assertEquals(29, DateUtils.ageFromBirthDate(birthdayTomorrow));
    }

    @Test
    public void uiDateBecomesApiDate() {
        assertEquals("2024-03-05", DateUtils.toApiDate("5.3.2024"));
        assertEquals("2024-12-31", DateUtils.toApiDate("31.12.2024"));
    }

    @Test
    public void formatDateGivesTheApiDateAndKeepsItsOwnOutput() {
        String once = DateUtils.formatDate(DateUtils.toApiDate("5.3.2024"));

        assertEquals("2024-03-05", once);
        assertEquals(once, DateUtils.formatDate(once));
        // formatDate also accepts the dotted form directly, and drops the time from a full
        // timestamp.
        assertEquals("2024-03-05", DateUtils.formatDate("5.3.2024"));
        assertEquals("2024-03-05", DateUtils.formatDate("2024-03-05 10:20:30"));
    }

    @Test
    public void messageTimeHasTheBackendFormat() {
        Calendar time = Calendar.getInstance();
        // Calendar months are zero-based, hence the MARCH constant; milliseconds keep their
        // current value, which a format ending at seconds does not show.
        time.set(2024, Calendar.MARCH, 5, 14, 7, 9);

        assertEquals("2024-03-05 14:07:09", DateUtils.formatDate(time.getTimeInMillis()));
    }

    @Test
    public void sameDay() {
        Calendar day = Calendar.getInstance();
        // 23:59 checks that the day holds to its last minute; the last case differs only in the
        // year.
        day.set(2024, Calendar.MARCH, 5, 23, 59);

        assertTrue(DateUtils.isSameDay(day, "2024-03-05", "yyyy-MM-dd"));
        assertFalse(DateUtils.isSameDay(day, "2024-03-06", "yyyy-MM-dd"));
        assertFalse(DateUtils.isSameDay(day, "2025-03-05", "yyyy-MM-dd"));
    }
}
