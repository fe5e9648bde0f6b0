// Stand-in for a Play services parcel writer (library internal named by NotificationWrapper; not served).
package com.bumptech.glide;

public class c_2 {
    public static int J(android.os.Parcel parcel, int header) {
        return 0;
    }

    public static void L(android.os.Parcel parcel, int start) {}
}
