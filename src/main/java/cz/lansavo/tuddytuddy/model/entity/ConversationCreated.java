/*
 * The SerializedName annotation makes Gson read the JSON key "conversation" into conversationId.
 */
package cz.lansavo.tuddytuddy.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ConversationCreated {

    @SerializedName("conversation")
    private long conversationId;
}
