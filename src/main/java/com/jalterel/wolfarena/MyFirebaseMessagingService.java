/*
 * Turns an incoming push notification payload into a local system notification. onMessageReceived
 * filters the message and passes its title and body to mostrarNotificacao. That method makes sure
 * the channel exists on Android 8 and later, then posts the notification under a fixed id.
 */
package com.jalterel.wolfarena;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    private static final String TAG = "WOLF_PUSH";
    
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        Log.d(TAG, "📩 Notificação recebida!");
        // Data-only messages have no notification part, so they are ignored.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        String title = remoteMessage.getNotification().getTitle();
        String body = remoteMessage.getNotification().getBody();
        // Both fields are required: a message with a title but no body shows nothing.
        if (title != null && body != null) {
            this.mostrarNotificacao(title, body);
        }
    }
    
    private void mostrarNotificacao(final String titulo, final String mensagem) {
        final String channelId = "wolf_channel";
        // Channels exist only from Android O. Creating a channel whose id already exists does not
        // make a duplicate, so running this for every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel(channelId, "Canal WolfArena", NotificationManager.IMPORTANCE_DEFAULT);
            final NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        // On Android 8 and later the channel's importance decides how the notification behaves.
        // The priority set here only applies on older versions.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId).setSmallIcon(R.mipmap.ic_launcher).setContentTitle(titulo).setContentText(mensagem).setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // The id is always 1, so each new notification replaces the previous one instead of
        // stacking.
        NotificationManagerCompat.from(this).notify(1, builder.build());
    }
}
