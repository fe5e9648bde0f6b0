// Stand-in for Play Billing's BillingClient.Builder (Play Billing is not served here): c is the
// purchases listener, a the pending-purchases params, a() builds the client.
package m1;

import android.content.Context;

import billing.PurchaseUpdateCallback;

public class c_2 {
    public PurchaseUpdateCallback c;
    public m_2 a;

    public c_2(Context context) {
    }

    public d_2 a() {
        return new d_2(c);
    }
}
