// Stand-in for a Google Mobile Ads failure result: a library internal that NotificationWrapper names and no served library has.
package com.google.android.gms.internal.ads;

public class T_2 {
    public T_2(String message, int kind, int unused) {}
}
