// Stand-in for a measurement register-listener task: a library internal that NotificationWrapper names and no served library has.
package com.google.android.gms.internal.measurement;

public class n0_2 implements Runnable {
    public n0_2(m0_2 owner, k0_2 wrapper, int kind) {}

    public void run() {}
}
