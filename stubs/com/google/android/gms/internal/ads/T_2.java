// Stand-in for a Google Mobile Ads failure result (library internal named by NotificationWrapper; not served).
package com.google.android.gms.internal.ads;

public class T_2 {
    public T_2(String message, int kind, int unused) {}
}
