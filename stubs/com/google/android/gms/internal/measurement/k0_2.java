// Stand-in for a measurement event listener wrapper (library internal named by NotificationWrapper; not served).
package com.google.android.gms.internal.measurement;

public class k0_2 {
    public k0_2(a4.c_2 listener) {}
}
