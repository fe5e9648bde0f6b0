/*
 * Turns incoming push messages into a local notification. onMessageReceived only acts when the
 * message has a notification part. It builds a notification that opens SplashScreenActivity with
 * the data's picture value as an extra. When a picture URL is given, it downloads the image for a
 * big-picture style. It then makes sure the default channel exists on API 26 and above and posts
 * the notification. onNewToken only logs the refreshed token.
 */
package com.example.mybeddesigns;

import androidx.core.app.NotificationCompat;


import com.google.firebase.messaging.RemoteMessage;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;


import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Incremented for each posted notification and shown as its count number. It lasts only as
     * long as this service instance.
     */
    public int notificationId = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // A data-only message flagged as a notification gets a notification part built from its
        // data. It then goes through the same path.
        RemoteMessage.Notification messageNotification = remoteMessage.getNotification();
        // Collect the custom string data of the message
        Map<String, String> simpleArrayMap = remoteMessage.getData();
        Log.d("FROM", remoteMessage.getFrom());
        if (messageNotification != null) {
            Bundle bundle = new Bundle();
            IconCompat iconCompat = null;
            // The picture entry, null when absent, is passed as an extra so the opened activity
            // can read it.
            bundle.putString("picture", (String) simpleArrayMap.getOrDefault("picture", null));
            Intent intent = new Intent(this, SplashScreenActivity.class);
            intent.putExtras(bundle);
            PendingIntent pendingIntent;
            // API 31 and above require a mutability flag, so FLAG_IMMUTABLE is added there. With
            // request code 0 and FLAG_UPDATE_CURRENT, each new notification updates the extras of
            // the same pending intent.
            if (Build.VERSION.SDK_INT >= 31)
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            else pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The channel id default must match the channel created below on API 26 and above.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "default");

            notificationBuilder.setContentTitle(messageNotification.getTitle());
            String stringResource = messageNotification.getBody();
            notificationBuilder.setContentText(stringResource);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setContentInfo("Hello");
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            notificationBuilder.setLights(Color.RED, 1000, 300);
            notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
            notificationBuilder.setNumber(notificationId = notificationId + 1);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);

            // Big picture style when the data carries an image URL
            try {
                String pictureUrl = simpleArrayMap.getOrDefault("picture", null);
                // A missing or empty URL skips the picture. An IOException while fetching also
                // only drops the picture, and the text notification is still posted.
                if (pictureUrl != null && !"".equals(pictureUrl)) {
                    Bitmap bitmap;
                    try (InputStream pictureStream = new URL(pictureUrl).openConnection().getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(pictureStream);
                    }
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    // decodeStream returns null for data it cannot decode, and bigPicture then
                    // gets null.
                    if (bitmap != null) {
                        iconCompat = IconCompat.createWithBitmap(bitmap);
                    }
                    bigPictureStyle.bigPicture(bitmap);
                    bigPictureStyle.setSummaryText(stringResource);
                    notificationBuilder.setStyle(bigPictureStyle);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from API 26. Creating one again with the same id is allowed, so
            // this runs for every message.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel("default", "Default", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("Default");
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableVibration(true);
                notificationChannel.setShowBadge(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
                if (notificationManager != null) notificationManager.createNotificationChannel(notificationChannel);
            }

            // The fixed id 0 makes each new message replace the previous notification instead of
            // stacking.
            if (notificationManager != null) notificationManager.notify(0, notificationBuilder.build());
        }
    }

    @Override
    public final void onNewToken(String token) {
        Log.d("MyFirebaseMessaging_1", "Refreshed token: " + token);
    }
}
