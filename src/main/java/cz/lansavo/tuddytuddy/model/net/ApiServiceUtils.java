/*
 * Asks the server to create a conversation with a given user and emits the matching Conversation
 * object. It does this by looking up the id returned from the PUT call in the full conversation
 * list.
 */
package cz.lansavo.tuddytuddy.model.net;

import com.google.common.collect.Maps;

import cz.lansavo.tuddytuddy.model.entity.Conversation;
import cz.lansavo.tuddytuddy.model.entity.dto.ConversationRequest;

import java.util.Map;

import rx.Observable;

import timber.log.Timber;

public class ApiServiceUtils {

    public static Observable<Conversation> getOrCreateConversation(long outgoingUserId, ApiService apiService, String token) {
        Timber.d("outgoingUserId" + outgoingUserId);

        ConversationRequest conversationRequest = new ConversationRequest();
        conversationRequest.setUserId(outgoingUserId);

        // zip emits once, after each call has emitted its response. An error from either call
        // fails the result. If the created id is not in the list, get returns null, and that null
        // is what gets emitted.
        return Observable.zip(
                apiService.createConversation(token, conversationRequest),
                apiService.getConversationList(token),
                (createdConversationOut, conversationList) -> {
                    // Guava's uniqueIndex throws IllegalArgumentException if two conversations
                    // share an id.
                    Map<Long, Conversation> conversationMap = Maps.uniqueIndex(conversationList, Conversation::getId);
                    return conversationMap.get(createdConversationOut.getConversationId());
                }
        );
    }

}
