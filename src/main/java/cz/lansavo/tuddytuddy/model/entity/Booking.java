/*
 * AutoValue declaration of a booking: the abstract accessors define the fields, create builds the
 * concrete AutoValue_Booking, and typeAdapter gives Gson its reader and writer.
 */
package cz.lansavo.tuddytuddy.model.entity;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

@AutoValue
public abstract class Booking {

    public static TypeAdapter<Booking> typeAdapter(Gson gson) {
        return new AutoValue_Booking.GsonTypeAdapter(gson);
    }


    public static Booking create(long id, User user, GuidePackage trip, int partOfDay, String date, Date cancelTime, int groupSize, int priceTotal, double fee, int state) {
        return new AutoValue_Booking(id, user, trip, partOfDay, date, cancelTime, groupSize, priceTotal, fee, state);
    }


    public abstract long id();

    public abstract User user();

    public abstract GuidePackage trip();

    public abstract int partOfDay();

    public abstract String date();

    public abstract Date cancelTime();

    public abstract int groupSize();

    public abstract int priceTotal();

    public abstract double fee();

    public abstract int state();


    /*  Additional methods */

    public BookingState getBookingState() {
        // state is used directly as an index into BookingState.values(), so 0 maps to the first
        // constant and a value outside the constant count throws ArrayIndexOutOfBoundsException.
        return BookingState.values()[state()];
    }
}
