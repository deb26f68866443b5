/*
 * Chat message mapped by Gson from JSON, where the keys text and time fill message and date.
 */
package cz.lansavo.tuddytuddy.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class Message {
    public static final int TYPE_OUTGOING = 1;
    public static final int TYPE_INCOMING = 2;

    private long conversationId;
    private long fromId;
    private long toId;
    private long id;

    @SerializedName(value = "text") private String message;
    private float latitude;
    private float longitude;
    @SerializedName(value = "time") private String date;
    /**
     * A message counts as outgoing unless type is set to TYPE_INCOMING.
     */
    private int type = TYPE_OUTGOING;

    private String authorImageUrl;


    /**
     * Used for sending text in a conversation; ids, coordinates and date stay at their defaults.
     */
    public Message(long conversationId, String message) {
        this.conversationId = conversationId;
        this.message = message;
    }

    /**
     * Leaves conversationId, fromId and toId at zero.
     */
    public Message(String message, float latitude, float longitude, String date) {
        this.message = message;
        this.latitude = latitude;
        this.longitude = longitude;
        this.date = date;
    }
}
