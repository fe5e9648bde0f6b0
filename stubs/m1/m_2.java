// Stand-in for Play Billing's PendingPurchasesParams (Play Billing is not served here): a enables
// pending one-time products, b prepaid plans.
package m1;

public class m_2 {
    public boolean a, b;
}
