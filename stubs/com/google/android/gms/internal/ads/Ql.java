// Stand-in for a Google Mobile Ads callback: a library internal that NotificationWrapper names and no served library has.
package com.google.android.gms.internal.ads;

public class Ql implements oJ {
    public void l1(Object value) {}
}
