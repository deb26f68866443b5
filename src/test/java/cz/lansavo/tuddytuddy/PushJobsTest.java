package cz.lansavo.tuddytuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import cz.lansavo.tuddytuddy.jobs.SettingsJobsTest;
import cz.lansavo.tuddytuddy.model.entity.Message;
import cz.lansavo.tuddytuddy.model.entity.UserRequest;
import cz.lansavo.tuddytuddy.model.entity.dto.ConversationRequest;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;

/** Push notifications and push token registration. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @Test
    public void aMessageNotificationOpensTheChatAndItStays() {
        String petr = AppTestSupport.app().apiService.login(new UserRequest("petr.guide@example.com", "guide123")).toBlocking().first().getToken();
        ConversationRequest withAnna = new ConversationRequest();
        withAnna.setUserId(3);
        long conversation = AppTestSupport.app().apiService.createConversation(petr, withAnna).toBlocking().first().getConversationId();
        AppTestSupport.app().apiService.sendMessage(petr, new Message(conversation, "See you at the castle")).toBlocking().first();
        AppTestSupport.signIn("anna.tourist@example.com", "tourist123");

        Notification notification = deliver("Petr Novák", "type", "1", "conversationId", String.valueOf(conversation),
                "senderName", "Petr", "message", "See you at the castle");
        assertEquals("Petr Novák", shadowOf(notification).getContentTitle());
        assertEquals("See you at the castle", shadowOf(notification).getContentText());

        MainActivity activity = tap(notification);
        AppTestSupport.idleUntil("the chat", () -> AppTestSupport.showsText(activity, "See you at the castle"));
        assertStays(activity, FragmentType.CHAT_MESSAGE_FRAGMENT);
    }

    @Test
    public void aBookingNotificationOpensMyBookingsAndItStays() {
        AppTestSupport.signIn("anna.tourist@example.com", "tourist123");
        Notification notification = deliver("Booking", "type", "2", "id", "5", "state", "2", "oldState", "1");
        assertEquals("Booking", shadowOf(notification).getContentTitle());
        assertEquals(AppTestSupport.app().getString(R.string.booking_state_changed), shadowOf(notification).getContentText());

        MainActivity activity = tap(notification);
        assertStays(activity, FragmentType.MY_BOOKINGS_FRAGMENT);
    }

    @Test
    public void aMessageWithDataOnlyStillPostsItsNotification() {
        AppTestSupport.signIn("anna.tourist@example.com", "tourist123");
        Notification notification = deliver(null, "type", "2", "id", "5", "state", "2", "oldState", "1");
        assertEquals(AppTestSupport.app().getString(R.string.booking_state_changed), shadowOf(notification).getContentText());
    }

    @Test
    public void thePushTokenIsRegisteredOnlyWithCredentialsAtStartAndAfterALogin() throws Exception {
        // App.onCreate again is the app's next start with what is stored now.
        AppTestSupport.app().onCreate();
        Thread.sleep(500);
        AppTestSupport.idle();
        assertFalse(backend.requests.toString(), backend.requests.toString().contains("user/device"));

        AppTestSupport.signIn("anna.tourist@example.com", "tourist123");
        AppTestSupport.app().onCreate();
        AppTestSupport.idleUntil("registration at start", () -> backend.requests.contains("POST user/device 200"));

        backend.requests.clear();
        AppTestSupport.app().preferenceStorage.clearPreferences();
        MainActivity activity = AppTestSupport.launch(false);
        SettingsJobsTest.view(activity, "Log in with e-mail").performClick();
        AppTestSupport.idle();
        List<View> fields = SettingsJobsTest.views(activity, EditText.class);
        ((EditText) fields.get(0)).setText("anna.tourist@example.com");
        ((EditText) fields.get(1)).setText("tourist123");
        SettingsJobsTest.view(activity, "Log in with e-mail").performClick();
        AppTestSupport.idleUntil("registration after login", () -> backend.requests.contains("POST user/device 200"));
    }

    /** Delivers a message as the platform does (with no notification part for a null title) and returns the notification it posted. */
    private static Notification deliver(String title, String... data) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < data.length; i += 2) {
            map.put(data[i], data[i + 1]);
        }
        Robolectric.buildService(TuddyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage("sender", title == null ? null : new RemoteMessage.Notification(title, map.get("message")), map));
        NotificationManager manager = (NotificationManager) AppTestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(10000);
    }

    private static MainActivity tap(Notification notification) {
        AppTestSupport.app().preferenceStorage.setFirstVisit(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        AppTestSupport.idleUntil("the screen", () -> activity.getCurrentFragmentType() != FragmentType.DASHBOARD_FRAGMENT);
        return activity;
    }

    private static void assertStays(MainActivity activity, FragmentType screen) {
        long settled = System.currentTimeMillis() + 1000;
        AppTestSupport.idleUntil("a second", () -> System.currentTimeMillis() > settled);
        assertEquals(screen, activity.getCurrentFragmentType());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content).isVisible());
    }
}
