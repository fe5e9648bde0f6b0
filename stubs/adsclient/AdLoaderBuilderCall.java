// Stand-in for Google Mobile Ads' call that obtains an AdLoader builder (not served on Maven).
package adsclient;

import android.content.Context;
import android.support.v4.media.b_2;

import com.google.android.gms.internal.ads.Qb;

public final class AdLoaderBuilderCall {
    public final String adUnitId;

    public AdLoaderBuilderCall(b_2 clientApi, Context context, String adUnitId, Qb adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilderRemote obtain(Context context, boolean remote) {
        return new AdLoaderBuilderRemote();
    }
}
