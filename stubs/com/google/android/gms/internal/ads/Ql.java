// Stand-in for a Google Mobile Ads callback (library internal named by NotificationWrapper; not served).
package com.google.android.gms.internal.ads;

public class Ql implements oJ {
    public void l1(Object value) {}
}
