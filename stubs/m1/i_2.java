// Stand-in for Play Billing's SubscriptionUpdateParams (Play Billing is not served here): b the
// old purchase token, c the external transaction id, d the replacement mode.
package m1;

public class i_2 {
    public String b, c;
    public int d;

    public i_2(int kind) {
    }
}
