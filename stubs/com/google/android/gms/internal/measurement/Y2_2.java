// Stand-in for a measurement protobuf message (library internal named by NotificationWrapper; not served).
package com.google.android.gms.internal.measurement;

public interface Y2_2 {
}
