// Stand-in for a shared helper of library internals (Google Mobile Ads' internal package, not
// served on Maven): logging, null-safe equals and a position-index check.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Dx {
    private Dx() {
    }

    public static void K(String message) {
        Log.d("InAppMessaging", message);
    }

    public static void L(String message) {
        Log.i("InAppMessaging", message);
    }

    public static boolean y(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int q(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be between 0 and size (" + size + ")");
        }
        return index;
    }
}
