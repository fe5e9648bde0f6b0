// Stand-in for Google Mobile Ads' native-ad loaded listener wrapper (not served on Maven): hands a
// loaded NativeAd to the app's listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import nativeads.NativeLoadListener;

public final class ra {
    public final int mode;
    public final NativeLoadListener callback;

    public ra(int mode, NativeLoadListener callback) {
        this.mode = mode;
        this.callback = callback;
    }

    public void onNativeAdLoaded(NativeAd ad) {
        callback.onAdLoaded(ad);
    }
}
