// Stand-in for a Google Mobile Ads success result (library internal named by NotificationWrapper; not served).
package com.google.android.gms.internal.ads;

public class Qj {
    public Qj(int kind, z2.q_2 value) {}
}
