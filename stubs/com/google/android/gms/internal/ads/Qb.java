// Stand-in for Google Mobile Ads' mediation adapter creator (not served on Maven): no adapters.
package com.google.android.gms.internal.ads;

public final class Qb {
}
