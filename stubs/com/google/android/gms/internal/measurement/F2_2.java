// Stand-in for the measurement protobuf charset holder (library internal named by NotificationWrapper; not served).
package com.google.android.gms.internal.measurement;

public class F2_2 {
    public static final java.nio.charset.Charset a = java.nio.charset.StandardCharsets.UTF_8;
}
