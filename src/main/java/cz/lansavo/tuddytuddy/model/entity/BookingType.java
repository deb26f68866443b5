/*
 * Categories that BookingState assigns to a booking for each role.
 */
package cz.lansavo.tuddytuddy.model.entity;

public enum BookingType {
    COMPLETED,
    UPCOMING,
    ACCEPTED,
    WAITING,
    OTHER
}
