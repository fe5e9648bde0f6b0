// Stand-in for Google Mobile Ads' AdListener wrapper (not served on Maven): forwards load failures.
package adsclient;

import adsdk.LoadError;
import nativeads.NativeLoadListener;

public final class AdListenerWrapper {
    public final NativeLoadListener callback;

    public AdListenerWrapper(NativeLoadListener callback) {
        this.callback = callback;
    }

    public void onAdFailedToLoad(LoadError error) {
        callback.onAdFailedToLoad(error);
    }
}
