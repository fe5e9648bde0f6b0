/*
 * Checks how MyFirebaseMessagingService turns an incoming RemoteMessage into a posted
 * notification. message builds a RemoteMessage from a Bundle of raw keys: gcm.n.e marks a
 * notification payload carrying a title and body, and picture holds an image URL. deliver creates
 * the service, feeds it the message and then a new token, and returns every notification the
 * NotificationManager shadow recorded. The three tests cover a loadable local PNG, a data-only
 * message, and a picture URL that fails to load.
 */
package com.example.mybeddesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Without the gcm.n.e flag and notification keys the bundle carries only from and picture,
     * which makes it a data-only message.
     */
    private static RemoteMessage message(boolean withNotification, String picture) {
        Bundle b = new Bundle();
        b.putString("from", "sender");
        if (withNotification) {
            b.putString("gcm.n.e", "1");
            b.putString("gcm.notification.title", "New designs");
            b.putString("gcm.notification.body", "Ten new beds");
        }
        b.putString("picture", picture);
        return new RemoteMessage(b);
    }

    private static List<Notification> deliver(RemoteMessage msg) {
        MyFirebaseMessagingService service =
                Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(msg);
        // The token is delivered after the message, so the logging check at the end of the first
        // test has an entry to find.
        service.onNewToken("tok-1");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    @Test
    public void notificationMessage_postsNotificationWithPictureOpeningSplash() throws Exception {
        File png = tmp.newFile("p.png");
        // Writes a real 4×3 RGB PNG into a temp folder, so the picture URL is a file: URL that can
        // load without a network.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        String url = png.toURI().toURL().toString();

        List<Notification> posted = deliver(message(true, url));

        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("New designs", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ten new beds", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Posts on the default channel, which must exist with high importance, lights and
        // vibration.
        assertEquals("default", n.getChannelId());
        assertEquals(R.mipmap.ic_launcher, n.getSmallIcon().getResId());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel ch = nm.getNotificationChannel("default");
        assertNotNull(ch);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, ch.getImportance());
        assertTrue(ch.shouldShowLights() && ch.shouldVibrate());

        // Tapping the notification opens the splash screen and carries the picture URL in the
        // intent.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(url, tap.getStringExtra("picture"));

        assertEquals("android.app.Notification$BigPictureStyle",
                n.extras.getString(Notification.EXTRA_TEMPLATE));
        // A loaded picture produces BigPictureStyle; the test accepts the bitmap in either
        // EXTRA_PICTURE or EXTRA_PICTURE_ICON, and the summary repeats the body.
        assertTrue(n.extras.get(Notification.EXTRA_PICTURE) != null
                || n.extras.get(Notification.EXTRA_PICTURE_ICON) != null);
        assertEquals("Ten new beds", n.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());

        // The new token must appear in a log message under tag MyFirebaseMessaging_1.
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMessaging_1").stream()
                .anyMatch(l -> l.msg.contains("tok-1")));
    }

    @Test
    public void dataOnlyMessage_isDropped() {
        // A message without a notification payload posts nothing.
        assertTrue(deliver(message(false, "file:///nowhere.png")).isEmpty());
    }

    @Test
    public void pictureThatDoesNotLoad_stillPostsWithoutBigPicture() throws Exception {
        // The URL points to a file that was never created, so loading the picture fails; the
        // notification must still post with its title but without a template.
        String missing = new File(tmp.getRoot(), "missing.png").toURI().toURL().toString();

        List<Notification> posted = deliver(message(true, missing));

        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("New designs", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(n.extras.getString(Notification.EXTRA_TEMPLATE));
    }
}
