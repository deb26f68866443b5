/*
 * Gives an ArrayList of bookings its own non-generic class, with Lombok supplying toString.
 */
package cz.lansavo.tuddytuddy.model.entity.list;

import cz.lansavo.tuddytuddy.model.entity.Booking;

import java.util.ArrayList;

import lombok.ToString;

@ToString
public class BookingList extends ArrayList<Booking> {
}
