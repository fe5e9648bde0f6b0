// Stand-in for a measurement register-listener task (library internal named by NotificationWrapper; not served).
package com.google.android.gms.internal.measurement;

public class n0_2 implements Runnable {
    public n0_2(m0_2 owner, k0_2 wrapper, int kind) {}

    public void run() {}
}
