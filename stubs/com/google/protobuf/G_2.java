// Stand-in for protobuf-javalite's null check: a library internal that NotificationWrapper names and no served library has.
package com.google.protobuf;

public class G_2 {
    public static void a(Object ref, String name) {
        if (ref == null) {
            throw new NullPointerException(name);
        }
    }
}
