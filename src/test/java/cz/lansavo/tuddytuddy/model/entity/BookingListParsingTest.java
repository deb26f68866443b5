/*
 * Reads JSON through Gson set up with AutoValueGsonFactory and the server's date-time format. The
 * tests check three cases: an array of bookings becomes a BookingList with its nested trip, guide
 * and user; a user's comment list is read; and a booking missing its trip fails the whole list
 * with a NullPointerException.
 */
package cz.lansavo.tuddytuddy.model.entity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cz.lansavo.tuddytuddy.model.entity.list.BookingList;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Bookings are read through the AutoValue adapters that AutoValueGsonFactory hands to Gson, and
 * the users in them with their comments.
 */
public class BookingListParsingTest {

    /**
     * Includes an extra key the model does not define. Parsing must pass over it.
     */
    private static final String BOOKING_1 = "{\"id\":7,\"user\":{\"id\":3,\"firstName\":\"Ann\"},"
            + "\"trip\":{\"id\":11,\"title\":\"Old town\",\"guide\":{\"user\":{\"id\":5}}},"
            + "\"partOfDay\":2,\"date\":\"2024-03-05\",\"cancelTime\":\"2024-03-04 09:00:00\","
            + "\"groupSize\":2,\"priceTotal\":40,\"fee\":1.5,\"state\":3,\"extra\":true}";
    private static final String BOOKING_2 = "{\"id\":8,\"user\":{\"id\":4},\"trip\":{\"id\":12},"
            + "\"partOfDay\":8,\"date\":\"2024-04-01\",\"cancelTime\":\"2024-03-31 18:00:00\",\"state\":1}";

    /**
     * The date format matches the cancelTime strings in the bookings.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new AutoValueGsonFactory())
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    @Test
    public void bookingListIsReadThroughTheFactory() {
        BookingList bookings = gson.fromJson("[" + BOOKING_1 + "," + BOOKING_2 + "]", BookingList.class);

        assertEquals(2, bookings.size());
        Booking first = bookings.get(0);
        assertEquals(7, first.id());
        assertEquals("Old town", first.trip().getTitle());
        assertEquals(5, first.trip().getGuide().getUser().getId());
        // State 3 is expected to map to ACCEPTED.
        assertEquals(BookingState.ACCEPTED, first.getBookingState());
        assertEquals(8, bookings.get(1).partOfDay());
    }

    @Test
    public void aUserWithCommentsIsRead() {
        User user = gson.fromJson("{\"id\":3,\"firstName\":\"Ann\",\"commentList\":[{\"text\":\"Great guide\"}]}", User.class);

        assertEquals("Ann", user.getFirstName());
        assertEquals(1, user.getCommentList().size());
    }

    @Test(expected = NullPointerException.class)
    public void aBookingWithoutItsTripFailsTheWholeList() {
        // The removed text includes the trailing comma, so the JSON stays valid and the failure
        // comes from reading the booking, not from parsing.
        String withoutTrip = BOOKING_2.replace("\"trip\":{\"id\":12},", "");
        gson.fromJson("[" + BOOKING_1 + "," + withoutTrip + "]", BookingList.class);
    }
}
