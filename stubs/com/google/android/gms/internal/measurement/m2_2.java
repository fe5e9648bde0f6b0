// Stand-in for the measurement protobuf message base (library internal named by NotificationWrapper; not served).
package com.google.android.gms.internal.measurement;

public abstract class m2_2 implements Y2_2 {
    public int a(h3_2 schema) {
        return 0;
    }
}
