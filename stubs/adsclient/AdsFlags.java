// Stand-in for Google Mobile Ads' flag registry (not served on Maven): the background-init flag is off.
package adsclient;

import com.google.android.gms.internal.ads.D8;

import java.util.HashMap;
import java.util.Map;

public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();

    public final Map<Object, Object> registry = new HashMap<>();

    private AdsFlags() {
        registry.put(D8.ya, Boolean.FALSE);
    }
}
