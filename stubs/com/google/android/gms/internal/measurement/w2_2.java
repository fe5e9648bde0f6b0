// Stand-in for the measurement protobuf output stream (library internal named by NotificationWrapper; not served).
package com.google.android.gms.internal.measurement;

public class w2_2 {
    public Object d;

    public void v(int field, int wireType) {}

    public void b(byte value) {}

    public void d(int field, int value) {}

    public void e(int field, long value) {}

    public void p(int field, int value) {}

    public void q(int field, long value) {}

    public void y(int field, int value) {}

    public void u(int value) {}

    public void g(u2_2 value) {}
}
