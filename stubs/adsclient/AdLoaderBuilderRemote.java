// Stand-in for Google Mobile Ads' AdLoader.Builder (not served on Maven).
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ra;

public final class AdLoaderBuilderRemote extends FallbackLoaderBuilder {
    public void addNativeAdListener(ra listener) throws RemoteException {
        nativeListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public FallbackLoader build() throws RemoteException {
        return new FallbackLoader(this);
    }
}
