/*
 * Calls MyFirebaseMessagingService.onMessageReceived directly with hand-built RemoteMessage
 * objects, then inspects what the shadow NotificationManager recorded. A notification message with
 * both title and body must create the wolf_channel channel and post exactly one notification
 * carrying that text. A message without a body, and a data-only message, must post nothing.
 */
package com.jalterel.wolfarena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest
{
    /**
     * Builds the bundle form of a notification message: the gcm.n.e flag makes RemoteMessage treat
     * it as carrying a notification, and the title and body come from the gcm.notification keys; a
     * null body is stored as a null string.
     */
    private static RemoteMessage message(final String title, final String body) {
        final Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", title);
        bundle.putString("gcm.notification.body", body);
        return new RemoteMessage(bundle);
    }

    @Test
    public void aMessageWithTitleAndBodyIsPosted() {
        final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message("Arena aberta", "A mesa começou"));
        final NotificationManager manager = service.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("wolf_channel"));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        final Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Arena aberta", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A mesa começou", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aMessageWithoutBodyOrNotificationIsNotPosted() {
        final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message("Arena aberta", null));
        // A bundle holding only a custom key has no notification part, so getNotification()
        // returns null and there is nothing to show.
        final Bundle dataOnly = new Bundle();
        dataOnly.putString("mesa", "7");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        // Both messages went to the same service instance, so an empty list shows that neither was
        // posted.
        assertTrue(shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
