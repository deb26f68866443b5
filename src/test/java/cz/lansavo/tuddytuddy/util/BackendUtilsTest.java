/*
 * Checks BackendUtils.parseNotification, which turns the string data map of an FCM RemoteMessage
 * into a TuddyNotification. The type key decides which other keys are read. Type 1 gives a message
 * notification with sender, text, time and a conversation id parsed to a number. Type 2 gives a
 * booking change with its id, new state and old state as numbers, and the gcm_message_id kept as
 * text.
 */
package cz.lansavo.tuddytuddy.util;

import com.google.firebase.messaging.RemoteMessage;

import cz.lansavo.tuddytuddy.model.entity.TuddyNotification;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class BackendUtilsTest {

    @Test
    public void messageNotification() {
        Map<String, String> data = new HashMap<>();
        data.put("type", "1");
        data.put("senderName", "Ann");
        data.put("message", "See you at ten");
        // The time stays the same string after parsing.
        data.put("time", "2024-03-05 09:15:00");
        data.put("conversationId", "42");

        TuddyNotification notification = BackendUtils.parseNotification(message(data));

        assertEquals(TuddyNotification.NOTIFICATION_TYPE_MESSAGE, notification.getType());
        assertEquals("Ann", notification.getSenderName());
        assertEquals("See you at ten", notification.getMessage());
        assertEquals("2024-03-05 09:15:00", notification.getTime());
        assertEquals(42, notification.getConversationId());
    }

    @Test
    public void bookingNotification() {
        Map<String, String> data = new HashMap<>();
        data.put("type", "2");
        data.put("id", "17");
        data.put("state", "3");
        data.put("oldState", "1");
        data.put("gcm_message_id", "0:99");

        TuddyNotification notification = BackendUtils.parseNotification(message(data));

        assertEquals(TuddyNotification.NOTIFICATION_TYPE_BOOKING_CHANGED, notification.getType());
        assertEquals(17, notification.getBookingId());
        assertEquals(3, notification.getState());
        assertEquals(1, notification.getOldState());
        assertEquals("0:99", notification.getGcmMessageId());
    }

    private static RemoteMessage message(Map<String, String> data) {
        // Wraps the data map in a message with a sender id and a display notification; the
        // assertions read only the values from the data map.
        return new RemoteMessage("sender", new RemoteMessage.Notification("Title", "Body"), data);
    }
}
