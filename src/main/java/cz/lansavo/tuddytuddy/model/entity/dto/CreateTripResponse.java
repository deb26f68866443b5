/*
 * Holds a single int trip id read from a response.
 */
package cz.lansavo.tuddytuddy.model.entity.dto;

import lombok.Data;

@Data
public class CreateTripResponse {
    private int tripId;
}
