// Stand-in for a Google Mobile Ads internal (not served on Maven): the "is emulator" check.
package com.google.android.gms.internal.ads;

public final class Bx {
    public static boolean Y() {
        return false;
    }
}
