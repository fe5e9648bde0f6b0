// Stand-in for Google Mobile Ads' flag definitions (not served on Maven): a(Context) loads the flags
// (nothing to load here); ya is the key of the "initialize on a background thread" flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class D8 {
    public static final Object ya = new Object();

    public static void a(Context context) {
    }
}
