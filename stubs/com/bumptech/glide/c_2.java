// Stand-in for a Play services parcel writer: a library internal that NotificationWrapper names and no served library has.
package com.bumptech.glide;

public class c_2 {
    public static int J(android.os.Parcel parcel, int header) {
        return 0;
    }

    public static void L(android.os.Parcel parcel, int start) {}
}
