/*
 * Wraps one booking id; Gson writes it under the JSON key "id" rather than the field name.
 */
package cz.lansavo.tuddytuddy.model.entity.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BookingConfirmRequest {

    @SerializedName(value = "id")
    private long bookingId;

    public BookingConfirmRequest(long bookingId) {
        this.bookingId = bookingId;
    }
}
