/*
 * Holds a trip id and a date range, with a constructor taking all three.
 */
package cz.lansavo.tuddytuddy.model.entity.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AvailabilityRequest {
    public long trip;
    public String date;
    public String dateTo;
}
