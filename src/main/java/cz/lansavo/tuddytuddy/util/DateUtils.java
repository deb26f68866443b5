package cz.lansavo.tuddytuddy.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date conversions between the three forms the app uses: UI dates as day.month.year without
 * padding ("5.3.2024"), API dates as yyyy-MM-dd, and message times as yyyy-MM-dd HH:mm:ss in the
 * device's time zone. The backend uses the same API and time formats.
 */
public class DateUtils {

    public static final String API_DATE_FORMAT = "yyyy-MM-dd";
    public static final String API_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String UI_DATE_FORMAT = "d.M.yyyy";

    /**
     * Age in whole years on today's date. A user with no birth date has age 0.
     */
    public static int ageFromBirthDate(String birthDate) {
        if (birthDate == null) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(parse(birthDate, API_DATE_FORMAT));
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One year less while this year's birthday is still ahead.
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * The API date exactly age years before today, whose age is therefore age.
     */
    public static String birthDateFromAge(int age) {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -age);
        return format(birth.getTime(), API_DATE_FORMAT);
    }

    /**
     * A UI date (day.month.year) as an API date.
     */
    public static String toApiDate(String uiDate) {
        return format(parse(uiDate, UI_DATE_FORMAT), API_DATE_FORMAT);
    }

    /**
     * Normalises a date to an API date: a UI date is converted, an API date (with or without a
     * time after it) keeps its day. Applied to its own output it returns that output unchanged.
     */
    public static String formatDate(String date) {
        if (date == null) {
            return null;
        }
        if (date.contains(".")) {
            return toApiDate(date);
        }
        return format(parse(date, API_DATE_FORMAT), API_DATE_FORMAT);
    }

    /**
     * The time given in milliseconds in the message time format.
     */
    public static String formatDate(long millis) {
        return format(new Date(millis), API_TIME_FORMAT);
    }

    /**
     * Whether the date, read with pattern, falls on the same day as calendar. A date that does
     * not match the pattern is no day.
     */
    public static boolean isSameDay(Calendar calendar, String date, String pattern) {
        Calendar other = Calendar.getInstance();
        try {
            other.setTime(newFormat(pattern).parse(date));
        } catch (ParseException e) {
            return false;
        }
        return calendar.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == other.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH);
    }

    private static SimpleDateFormat newFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        return format;
    }

    private static String format(Date date, String pattern) {
        return newFormat(pattern).format(date);
    }

    /**
     * Reads the date at the start of the text; anything after it (a time) is ignored.
     */
    private static Date parse(String date, String pattern) {
        try {
            return newFormat(pattern).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a date of the form " + pattern + ": " + date, e);
        }
    }
}
