// Stand-in for Play Billing's ProductDetails (Play Billing is not served here): a product id and
// type, with no offers.
package m1;

import java.util.List;

public class o_2 {
    /** A one-time purchase offer; a is its offer token. */
    public static class Offer {
        public String a;
    }

    public final String productId;
    public final String productType;
    /** Subscription offers; none. */
    public List h;

    public o_2(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    /** The one-time purchase offer; none. */
    public Offer a() {
        return null;
    }

    /** The package name; empty. */
    public String d() {
        return "";
    }
}
