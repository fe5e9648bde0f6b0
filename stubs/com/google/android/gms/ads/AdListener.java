// Stand-in for Google Mobile Ads' AdListener (not served on Maven).
package com.google.android.gms.ads;

import adsdk.LoadError;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
