// Stand-in for a measurement protobuf schema: a library internal that NotificationWrapper names and no served library has.
package com.google.android.gms.internal.measurement;

public interface h3_2 {
    void h(Object message, Object writer);
}
