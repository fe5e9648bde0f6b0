// Stand-in for a measurement event listener wrapper: a library internal that NotificationWrapper names and no served library has.
package com.google.android.gms.internal.measurement;

public class k0_2 {
    public k0_2(a4.c_2 listener) {}
}
