package cz.lansavo.tuddytuddy.model.entity;

import lombok.Data;

/**
 * One week of a guide's availability: the week of the year and a part-of-day mask (night 1,
 * morning 2, afternoon 4, evening 8) for each day of the week.
 */
@Data
public class GuideCalendar {
    private int weekNum;
    /**
     * Element i holds the mask of the day whose Calendar.DAY_OF_WEEK is i + 1, so index 0 is
     * Sunday and index 6 is Saturday.
     */
    private int[] availability = new int[7];

    /**
     * dayIndex is a Calendar.DAY_OF_WEEK value, 1 (Sunday) to 7 (Saturday).
     */
    public int getAvailabilityForDayIndex(int dayIndex) {
        return availability[dayIndex - 1];
    }

    public void setAvailabilityForDayIndex(int dayIndex, int mask) {
        availability[dayIndex - 1] = mask;
    }
}
