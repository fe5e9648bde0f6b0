// Stand-in for protobuf-javalite's null check (library internal named by NotificationWrapper; not served).
package com.google.protobuf;

public class G_2 {
    public static void a(Object ref, String name) {
        if (ref == null) {
            throw new NullPointerException(name);
        }
    }
}
