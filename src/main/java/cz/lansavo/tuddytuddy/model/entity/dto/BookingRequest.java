/*
 * Collects the trip, date, part of day, group size, promo code and uuid of a booking request.
 */
package cz.lansavo.tuddytuddy.model.entity.dto;

import com.google.gson.annotations.SerializedName;

import cz.lansavo.tuddytuddy.util.DateUtils;
import lombok.Data;

@Data
public class BookingRequest {

    @SerializedName(value = "trip")
    private long tripId;
    private String date;
    private int partOfDay;
    private int groupSize;
    private String promoCode;
    private String uuid;

    /**
     * Stores DateUtils.formatDate's result rather than the raw argument; because this setter
     * exists, Lombok does not generate its own.
     */
    public void setDate(String date) {
        this.date = DateUtils.formatDate(date);
    }
}
