/*
 * Carries a user id, an optional conversation id and a start date that Gson sends under the key
 * "since".
 */
package cz.lansavo.tuddytuddy.model.entity.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ConversationRequest {

    private long userId;
    /**
     * Boxed so it stays null when built with the no-args constructor, and Gson by default leaves
     * null fields out of the JSON.
     */
    private Long conversationId;
    @SerializedName(value = "since")
    private String dateFrom;

    public ConversationRequest(long conversationId) {
        this.conversationId = conversationId;
    }

    public ConversationRequest(long conversationId, String dateFrom) {
        this.conversationId = conversationId;
        this.dateFrom = dateFrom;
    }
}
