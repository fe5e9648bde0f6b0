// Stand-in for Google Mobile Ads' future callback interface: a library internal that NotificationWrapper names and no served library has.
package com.google.android.gms.internal.ads;

public interface eD {
    void onFailure(Throwable error);

    void publishEvent(Object value);
}
