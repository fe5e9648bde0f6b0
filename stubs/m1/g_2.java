// Stand-in for Play Billing's ProductDetailsParams (Play Billing is not served here): a holds the
// product details taken from the builder.
package m1;

import com.google.android.gms.internal.measurement.a2_2;

public class g_2 {
    public final o_2 a;

    public g_2(a2_2 builder) {
        a = (o_2) builder.A;
    }
}
