// Stand-in for Google Mobile Ads' future callback interface (library internal named by NotificationWrapper; not served).
package com.google.android.gms.internal.ads;

public interface eD {
    void onFailure(Throwable error);

    void publishEvent(Object value);
}
