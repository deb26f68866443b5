/*
 * Handles incoming Firebase messages: each one is logged, announced on the Otto bus, parsed into a
 * TuddyNotification and shown as a system notification. Tapping the notification opens
 * MainActivity with extras chosen by the notification type, and the parent stack is built so back
 * navigation works. Dependencies are injected at the start of every message, so bus is set before
 * it is used.
 */
package cz.lansavo.tuddytuddy;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.otto.Bus;

import cz.lansavo.tuddytuddy.busevent.PushNotificationEvent;
import cz.lansavo.tuddytuddy.model.entity.TuddyNotification;
import cz.lansavo.tuddytuddy.util.BackendUtils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;

import javax.inject.Inject;

import timber.log.Timber;

public class TuddyFirebaseMessagingService extends FirebaseMessagingService {
  @Inject Bus bus;

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    ((App) getApplication()).getAppComponent().inject(this);

    Timber.d("From: " + remoteMessage.a());
    // A data-only message carries no notification payload, so body and title are read only when
    // it is present.
    RemoteMessage.Notification payload = remoteMessage.c();
    Timber.d("TuddyNotification Message Body: " + (payload == null ? null : payload.b()));

    // This is posted before parsing, so subscribers hear about the message before the notification
    // is built.
    bus.post(new PushNotificationEvent());

    TuddyNotification notification = BackendUtils.parseNotification(remoteMessage);
    // The title is null for data-only messages, and the notification is then shown with no title.
    showNotification(payload == null ? null : payload.a(), notification);
  }

  private void showNotification(String title, TuddyNotification notification) {
    // If the parsed message has no text, a fixed string resource is shown in its place.
    NotificationCompat.Builder notificationBuilder =
        new NotificationCompat.Builder(this)
            .setSmallIcon(R.drawable.logo_bile)
            .setContentTitle(title)
            .setContentText(notification.getMessage() == null ? getString(R.string.booking_state_changed) : notification.getMessage())
            .setAutoCancel(true);

    Intent intent = new Intent(this, MainActivity.class);

    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
    stackBuilder.addParentStack(MainActivity.class);

    // Type 2 attaches the booking id and state, and type 1 attaches the conversation id. Any other
    // type opens MainActivity with no extras.
    switch (notification.getType()) {
      case 2: {
        long bookingId = notification.getBookingId();
        int state = notification.getState();

        intent.putExtra("notif_book", bookingId);
        intent.putExtra("notif_state", state);

        Timber.d("booking state changed");
        break;
      }
      case 1: {
        Timber.d("new message received!");
        intent.putExtra("notif_conv", notification.getConversationId());

        break;
      }
    }

    stackBuilder.addNextIntent(intent);

    // FLAG_UPDATE_CURRENT with request code 0 puts the newest extras into any matching pending
    // intent that already exists. A tap then always carries the latest message's extras.
    PendingIntent pendingIntent =
        stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

    notificationBuilder.setContentIntent(pendingIntent);

    NotificationManager notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    // Every notification uses the same id, so each new one replaces the one shown before rather
    // than stacking up.
    notificationManager.notify(10000, notificationBuilder.build());
  }
}
