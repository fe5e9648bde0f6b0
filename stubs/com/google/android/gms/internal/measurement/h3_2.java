// Stand-in for a measurement protobuf schema (library internal named by NotificationWrapper; not served).
package com.google.android.gms.internal.measurement;

public interface h3_2 {
    void h(Object message, Object writer);
}
