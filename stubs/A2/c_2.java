// Stand-in for Play Billing's AcknowledgePurchaseParams and QueryPurchasesParams (Play Billing is
// not served here): z is the purchase token or the product type.
package A2;

public class c_2 {
    public String z;

    public c_2(int kind) {
    }
}
