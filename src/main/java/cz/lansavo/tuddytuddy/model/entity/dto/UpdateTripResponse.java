/*
 * Holds a numeric code, a code name and a message returned after updating a trip.
 */
package cz.lansavo.tuddytuddy.model.entity.dto;

import lombok.Data;

@Data
public class UpdateTripResponse {

    private Integer code;
    private String codeName;
    private String message;
}
