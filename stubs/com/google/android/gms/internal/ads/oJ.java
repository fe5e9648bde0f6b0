// Stand-in for a Google Mobile Ads callback: a library internal that NotificationWrapper names and no served library has.
package com.google.android.gms.internal.ads;

public interface oJ {
    void l1(Object value);
}
