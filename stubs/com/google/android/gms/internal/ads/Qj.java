// Stand-in for a Google Mobile Ads success result: a library internal that NotificationWrapper names and no served library has.
package com.google.android.gms.internal.ads;

public class Qj {
    public Qj(int kind, z2.q_2 value) {}
}
