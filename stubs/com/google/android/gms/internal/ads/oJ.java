// Stand-in for a Google Mobile Ads callback (library internal named by NotificationWrapper; not served).
package com.google.android.gms.internal.ads;

public interface oJ {
    void l1(Object value);
}
