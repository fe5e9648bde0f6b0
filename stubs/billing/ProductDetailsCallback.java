// Stand-in for Play Billing's ProductDetailsResponseListener (Play Billing is not served here).
// The list holds m1.o_2 product details.
package billing;

import java.util.List;

public interface ProductDetailsCallback {
    void onProductDetailsResponse(BillingOutcome result, List list);
}
