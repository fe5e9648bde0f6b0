// Stand-in for two Google Mobile Ads flags (not served on Maven): both off, so init runs on the
// calling thread.
package com.google.android.gms.internal.ads;

public final class c9 {
    public static final c9 a = new c9(Boolean.FALSE);
    public static final c9 b = new c9(Boolean.FALSE);

    public final Object value;

    public c9(Object value) {
        this.value = value;
    }

    public Object n() {
        return value;
    }
}
