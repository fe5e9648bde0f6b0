// Stand-in for measurement protobuf bytes (library internal named by NotificationWrapper; not served).
package com.google.android.gms.internal.measurement;

public class u2_2 {
}
