package com.example.mybeddesigns;

import C.o_2;
import C.q_2;
import C.r_2;

import G3.ChannelHelper;

import W4.s_2;
import W4.t_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.net.URL;

import app.notification.M0_2;

import r.a_2;
import r.k_2;

/**
 * Builds a local notification for each received message that has a notification part. Messages
 * without one are dropped.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public int notificationId = 0;

    @Override
    public final void c(t_2 remoteMessage) {
        s_2 pushNotification = remoteMessage.B;
        Bundle rawData = remoteMessage.z;

        // A data-only message that M0_2 accepts gets a notification part built from its data. It
        // then goes through the same path.
        if (pushNotification == null && M0_2.v(rawData)) {
            remoteMessage.B = new s_2(new M0_2(rawData));
        }
        s_2 messageNotification = remoteMessage.B;
        // Collect the custom string data of the message
        if (remoteMessage.A == null) {
            a_2 stringArrayMap = new a_2();
            for (String str : rawData.keySet()) {
                Object obj = rawData.get(str);
                if (obj instanceof String) {
                    String str2 = (String) obj;
                    // Reserved keys (google.*, gcm.*, from, message_type, collapse_key) and
                    // non-string values are left out. The map is cached in A, so this runs once
                    // per message.
                    if (!str.startsWith("google.")
                            && !str.startsWith("gcm.")
                            && !str.equals("from")
                            && !str.equals("message_type")
                            && !str.equals("collapse_key"))
                        stringArrayMap.put(str, str2);
                }
            }
            remoteMessage.A = stringArrayMap;
        }
        k_2 simpleArrayMap = remoteMessage.A;
        Log.d("FROM", rawData.getString("from"));
        if (messageNotification != null) {
            Bundle bundle = new Bundle();
            IconCompat iconCompat = null;
            bundle.putString("picture", (String) simpleArrayMap.getOrDefault("picture", null));
            Intent intent = new Intent(this, SplashScreenActivity.class);
            intent.putExtras(bundle);
            PendingIntent pendingIntent;
            // From API 31 every PendingIntent must declare mutability, so that branch passes a
            // different flag set.
            if (Build.VERSION.SDK_INT >= 31)
                pendingIntent = PendingIntent.getActivity(this, 0, intent, 201326592);
            else pendingIntent = PendingIntent.getActivity(this, 0, intent, 134217728);
            r_2 notificationBuilder = new r_2(this, "default");
            Notification notification = notificationBuilder.t;

            notificationBuilder.e = r_2.b(messageNotification.a);
            String stringResource = messageNotification.b;
            notificationBuilder.f = r_2.b(stringResource);
            notificationBuilder.c(true);
            notification.sound = RingtoneManager.getDefaultUri(2);
            notification.audioStreamType = -1;
            notification.audioAttributes = q_2.a(q_2.e(q_2.c(q_2.b(), 4), 5));
            notificationBuilder.g = pendingIntent;
            notificationBuilder.i = r_2.b("Hello");
            notificationBuilder.d(BitmapFactory.decodeResource(getResources(), 2131623938));
            // -65536 is 0xFFFF0000, opaque red in ARGB.
            notification.ledARGB = -65536;
            notification.ledOnMS = 1000;
            notification.ledOffMS = 300;
            // Clearing then setting bit 0 leaves bit 0 set and every other bit as it was.
            notification.flags = (notification.flags & -2) | 1;
            notification.defaults = 2;
            notificationBuilder.j = (notificationId = notificationId + 1);
            notification.icon = 2131623938;

            // Big picture style when the data carries an image URL
            try {
                String str4 = (String) simpleArrayMap.getOrDefault("picture", null);
                if (str4 != null && !"".equals(str4)) {
                    // The image downloads synchronously inside this callback. If it fails, the
                    // IOException is only logged and the notification posts without the picture.
                    Bitmap bitmap = BitmapFactory.decodeStream(new URL(str4).openConnection().getInputStream());
                    o_2 bigPictureStyle = new o_2();
                    // When the stream does not decode, iconCompat stays null and the style gets a
                    // null picture.
                    if (bitmap != null) {
                        iconCompat = new IconCompat(1);
                        iconCompat.b = bitmap;
                    }
                    bigPictureStyle.d = iconCompat;
                    bigPictureStyle.b = r_2.b(stringResource);
                    bigPictureStyle.c = true;
                    notificationBuilder.e(bigPictureStyle);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // The "default" channel must exist on API 26+ before notify, or the notification is
            // not shown.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = ChannelHelper.a();
                ChannelHelper.k(notificationChannel);
                ChannelHelper.y(notificationChannel);
                ChannelHelper.A(notificationChannel);
                ChannelHelper.B(notificationChannel);
                ChannelHelper.C(notificationChannel);
                ChannelHelper.D(notificationChannel);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
                if (notificationManager != null) notificationManager.createNotificationChannel(notificationChannel);
            }

            // The id is always 0, so each new message replaces the previous notification even
            // though notificationId keeps counting.
            if (notificationManager != null) notificationManager.notify(0, notificationBuilder.a());
        }
    }

    @Override
    public final void d(String token) {
        Log.d("MyFirebaseMessaging_1", "Refreshed token: " + token);
    }
}
