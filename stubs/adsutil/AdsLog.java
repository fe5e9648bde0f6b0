// Stand-in for Google Mobile Ads' logger (not served on Maven): android.util.Log.
package adsutil;

import android.util.Log;

public final class AdsLog {
    private static final String TAG = "Ads";

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
