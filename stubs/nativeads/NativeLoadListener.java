// Stand-in for Google Mobile Ads' native-ad loaded listener together with the AdListener failure
// (not served on Maven).
package nativeads;

import adsdk.LoadError;
import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeLoadListener {
    public void onAdLoaded(NativeAd ad) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
