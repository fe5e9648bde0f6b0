// Stand-in for Google Mobile Ads' fallback AdLoader builder (not served on Maven): holds the listeners.
package adsclient;

import com.google.android.gms.internal.ads.ra;

public class FallbackLoaderBuilder {
    public ra nativeListener;
    public AdListenerWrapper adListener;
}
