// Stand-in for Google Mobile Ads' InterstitialAd (not served on Maven). load(...) answers on the main
// looper with a plain ad (or no fill under LoadError.forceNoFill); show reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.LoadError;
import adsdk.Request;
import fullscreen.ScreenContentCallback;

public class InterstitialAd {
    private ScreenContentCallback callback;

    public static void load(Context context, String adUnitId, Request request, InterstitialAdLoadCallback loadCallback) {
        boolean fail = LoadError.forceNoFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                loadCallback.onAdFailedToLoad(LoadError.noFill());
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(ScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        ScreenContentCallback.postShownThenDismissed(callback);
    }
}
