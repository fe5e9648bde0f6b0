// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served on Maven).
package com.google.android.gms.ads.interstitial;

import adsdk.LoadError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
