// Stand-in for Google Mobile Ads' AdRequest-to-parcel converter (not served on Maven).
package adsclient;

import android.content.Context;

public final class RequestConverter {
    public static Object toParcel(Context context, RequestData data) {
        return data;
    }
}
