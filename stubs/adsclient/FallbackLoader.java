// Stand-in for Google Mobile Ads' AdLoader (not served on Maven). loadAds posts a plain native ad to
// the builder's native listener, or no fill to its AdListener under LoadError.forceNoFill.
package adsclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import adsdk.LoadError;

public final class FallbackLoader {
    public final FallbackLoaderBuilder builder;

    public FallbackLoader(FallbackLoaderBuilder builder) {
        this.builder = builder;
    }

    public void loadAds(Object request, int count) throws RemoteException {
        boolean fail = LoadError.forceNoFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                if (builder.adListener != null) builder.adListener.onAdFailedToLoad(LoadError.noFill());
            } else if (builder.nativeListener != null) {
                builder.nativeListener.onNativeAdLoaded(new NativeAd("Test ad"));
            }
        });
    }
}
