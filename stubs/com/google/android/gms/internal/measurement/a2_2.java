// Stand-in for Play Billing's ProductDetailsParams.Builder (Play Billing is not served here): A
// holds the product details, B the offer token.
package com.google.android.gms.internal.measurement;

public class a2_2 {
    public Object A;
    public String B;

    public a2_2(Object unused) {
    }
}
