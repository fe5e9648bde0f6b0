// Stand-in for Google Mobile Ads' AppOpenAd (not served on Maven): load(...) loads, show(Activity)
// shows. Answers are posted to the main looper; LoadError.forceNoFill makes the load fail with no
// fill.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.LoadError;
import adsdk.Request;
import fullscreen.ScreenContentCallback;

public final class AppOpenAd {
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadError error) {
        }
    }

    private ScreenContentCallback callback;

    public static void load(Context context, String adUnitId, Request request, AppOpenAdLoadCallback callback) {
        boolean fail = LoadError.forceNoFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                callback.onAdFailedToLoad(LoadError.noFill());
            } else {
                callback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public void setFullScreenContentCallback(ScreenContentCallback callback) {
        this.callback = callback;
    }

    public ScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void show(Activity activity) {
        ScreenContentCallback.postShownThenDismissed(callback);
    }
}
