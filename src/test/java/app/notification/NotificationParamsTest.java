/*
 * Checks how NotificationWrapper reads typed values from a Bundle of string extras. The params
 * helper builds that Bundle from alternating key and value arguments, so each case feeds plain
 * strings and reads them back through the wrapper's getters. The cases cover lookups across the
 * short "gcm.n." and long "gcm.notification." prefixes, JSON arrays that must have an exact shape,
 * and localized strings taken from a literal, a resource key, or a resource key with format
 * arguments.
 */
package app.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationParamsTest {
    /**
     * Pairs are read two at a time, so an odd argument count throws on the last key; no arguments
     * give an empty Bundle, which the tests use for the all-absent cases.
     */
    private static NotificationWrapper params(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return new NotificationWrapper(bundle);
    }

    @Test
    public void plainParamsReadShortKeysThenLongOnes() {
        // Prefixes are mixed on purpose: title exists only in long form, body in both, and tag
        // only in short form, while ticker and sticky hold words that do not parse as numbers.
        NotificationWrapper p = params("gcm.notification.title", "long title", "gcm.n.body", "short",
                "gcm.notification.body", "long", "gcm.n.tag", "t", "gcm.notification.notification_count", "3",
                "gcm.n.ticker", "many", "gcm.n.event_time", "1234567890123", "gcm.n.sticky", "soon",
                "google.c.a.c_id", "42", "from", "sender");
        // A short-key query still finds the long-only title, so lookup falls back from "gcm.n." to
        // "gcm.notification.".
        assertEquals("long title", p.getStringParam("gcm.n.title"));
        // With both forms present, the short key's "short" wins over "long".
        assertEquals("short", p.getStringParam("gcm.n.body"));
        // The fallback runs one way only: a long-key query does not find the short-only tag.
        assertNull(p.getStringParam("gcm.notification.tag"));
        assertNull(p.getStringParam("gcm.n.color"));
        assertEquals(Integer.valueOf(3), p.getIntParam("gcm.n.notification_count"));
        // A value that does not parse as an integer yields null rather than throwing.
        assertNull(p.getIntParam("gcm.n.ticker"));
        assertNull(p.getIntParam("gcm.n.visibility"));
        // 1234567890123 is larger than Integer.MAX_VALUE, so event time has to be parsed as a
        // long.
        assertEquals(Long.valueOf(1234567890123L), p.getEventTime());
        assertNull(params("gcm.n.event_time", "later").getEventTime());
        assertNull(params().getEventTime());

        Bundle analytics = p.getAnalyticsParams();
        // Only "google.c.a.c_id" and "from" count as analytics; none of the eight gcm keys are
        // included, which gives a size of 2.
        assertEquals(2, analytics.size());
        assertEquals("42", analytics.getString("google.c.a.c_id"));
        assertEquals("sender", analytics.getString("from"));
        // Reading body again shows that extracting analytics left the wrapper's own values
        // untouched.
        assertEquals("short", p.getStringParam("gcm.n.body"));

        Bundle flag = new Bundle();
        flag.putString("gcm.notification.e", "1");
        // The static check takes a raw Bundle, and "1" under the long key counts as set.
        assertTrue(NotificationWrapper.hasNotificationFlag(flag));
        flag.putString("gcm.notification.e", "true");
        // A short-key "0" next to a long-key "true" must come out false, which matches the
        // short-first precedence seen for body.
        flag.putString("gcm.n.e", "0");
        assertFalse(NotificationWrapper.hasNotificationFlag(flag));
    }

    @Test
    public void jsonParamsRejectBadShapes() {
        // Timings come back as long[] in array order, and the long key works as it does for plain
        // strings.
        assertArrayEquals(new long[] {0, 250, 100},
                params("gcm.notification.vibrate_timings", "[0, 250, 100]").getVibrateTimings());
        // A one-element array and truncated JSON both give null, so bad shape and bad syntax end
        // the same way instead of throwing.
        assertNull(params("gcm.n.vibrate_timings", "[250]").getVibrateTimings());
        assertNull(params("gcm.n.vibrate_timings", "[250, ").getVibrateTimings());
        assertNull(params().getVibrateTimings());

        // Light settings must be [colour string, on, off]: "#FF0000" becomes Color.RED, followed
        // by 100 and 200.
        assertArrayEquals(new int[] {Color.RED, 100, 200},
                params("gcm.n.light_settings", "[\"#FF0000\", 100, 200]").getLightSettings());
        // Two elements, an unparseable colour, or an object instead of an array each give null.
        assertNull(params("gcm.n.light_settings", "[\"#FF0000\", 100]").getLightSettings());
        assertNull(params("gcm.n.light_settings", "[\"notacolour\", 100, 200]").getLightSettings());
        assertNull(params("gcm.n.light_settings", "{\"color\": 1}").getLightSettings());
    }

    @Test
    public void localizedStringComesFromLiteralOrResource() {
        // Robolectric's application supplies real resources, so getIdentifier resolves app_name as
        // it would on a device.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // A literal title takes priority over its _loc_key even when that key names an existing
        // string.
        assertEquals("Hi", params("gcm.n.title", "Hi", "gcm.n.title_loc_key", "app_name")
                .getLocalizedString(res, app, "gcm.n.title"));
        // With no literal, the long-form _loc_key is resolved; the expected text is looked up the
        // same way, so the app name isn't hard-coded.
        assertEquals(res.getString(res.getIdentifier("app_name", "string", app)),
                params("gcm.notification.title_loc_key", "app_name").getLocalizedString(res, app, "gcm.n.title"));
        // A key with no matching resource yields null.
        assertNull(params("gcm.n.title_loc_key", "no_such_string").getLocalizedString(res, app, "gcm.n.title"));
        assertNull(params().getLocalizedString(res, app, "gcm.n.title"));

        // The framework's "fileSizeSuffix" takes two arguments (%1$s %2$s).
        assertEquals("5 MB", params("gcm.n.body_loc_key", "fileSizeSuffix", "gcm.n.body_loc_args", "[5, \"MB\"]")
                .getLocalizedString(res, "android", "gcm.n.body"));
        // Too few loc_args for the format's two placeholders gives null, not a partly filled
        // string.
        assertNull(params("gcm.n.body_loc_key", "fileSizeSuffix", "gcm.n.body_loc_args", "[5]")
                .getLocalizedString(res, "android", "gcm.n.body"));
    }
}
