// Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback (not served on Maven).
package appopen;

import adsdk.LoadError;

public abstract class OpenAdLoadCallback {
    /** Gets the loaded app-open ad (an N6). */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
