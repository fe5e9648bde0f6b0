// Stand-in for the measurement protobuf message base: a library internal that NotificationWrapper names and no served library has.
package com.google.android.gms.internal.measurement;

public abstract class m2_2 implements Y2_2 {
    public int a(h3_2 schema) {
        return 0;
    }
}
