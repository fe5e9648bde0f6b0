// Stand-in for Google Mobile Ads' NativeAd (not served on Maven): a plain ad with a headline.
package com.google.android.gms.internal.ads;

public final class Rc {
    public final String headline;

    public Rc(String headline) {
        this.headline = headline;
    }
}
