// Stand-in for Google Mobile Ads' NativeAd (not served on Maven): a plain ad with a headline.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    public final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }
}
