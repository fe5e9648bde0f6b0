// Stand-in for Google Mobile Ads' AppOpenAd (not served on Maven): b(...) loads, c(Activity) shows.
// Answers are posted to the main looper; LoadError.forceNoFill makes the load fail with no fill.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.LoadError;
import adsdk.Request;
import appopen.OpenAdLoadCallback;
import fullscreen.ScreenContentCallback;

public final class N6 {
    /** Holds the full-screen content callback (z) that show reports to. */
    public static final class CallbackHolder {
        public ScreenContentCallback z;
    }

    public final CallbackHolder b = new CallbackHolder();

    public static void b(Context context, String adUnitId, Request request, OpenAdLoadCallback callback) {
        boolean fail = LoadError.forceNoFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                callback.onAdFailedToLoad(LoadError.noFill());
            } else {
                callback.onAdLoaded(new N6());
            }
        });
    }

    public void c(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (b.z != null) b.z.onAdShown();
        });
        handler.post(() -> {
            if (b.z != null) b.z.onAdDismissed();
        });
    }
}
