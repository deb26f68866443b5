/*
 * Gives an ArrayList of guide calendars its own non-generic class, with Lombok supplying toString.
 */
package cz.lansavo.tuddytuddy.model.entity.list;

import cz.lansavo.tuddytuddy.model.entity.GuideCalendar;

import java.util.ArrayList;

import lombok.ToString;

@ToString
public class CalendarList extends ArrayList<GuideCalendar> {
}
