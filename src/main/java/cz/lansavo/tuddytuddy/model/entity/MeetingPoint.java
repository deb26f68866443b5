package cz.lansavo.tuddytuddy.model.entity;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode; coordinates default to zero.
 */
@Data
public class MeetingPoint {
    private String name;
    private double latitude;
    private double longitude;
}
