/*
 * Holds one notification as Gson maps it, with Lombok-generated accessors.
 */
package cz.lansavo.tuddytuddy.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TuddyNotification {

    /**
     * These are the known values of the type field.
     */
    public static final int NOTIFICATION_TYPE_MESSAGE = 1;
    public static final int NOTIFICATION_TYPE_BOOKING_CHANGED = 2;

    private int type;
    private String senderName;
    private String message;
    private String time;
    private long conversationId;
    /**
     * Gson maps the JSON keys id and gcm_message_id onto these two fields, and the other fields
     * keep their Java names.
     */
    @SerializedName("id")
    private long bookingId;
    @SerializedName("gcm_message_id")
    private String gcmMessageId;

    private int state;
    private int oldState;

}
