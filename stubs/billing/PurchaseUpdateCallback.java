// Stand-in for Play Billing's PurchasesUpdatedListener and PurchasesResponseListener (Play Billing
// is not served here); the callers use one shape for both. The list holds Purchase objects.
package billing;

import java.util.List;

public interface PurchaseUpdateCallback {
    void onPurchasesUpdated(BillingOutcome result, List list);
}
