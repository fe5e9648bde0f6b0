// Stand-in for Play Billing's BillingClientStateListener and AcknowledgePurchaseResponseListener
// (Play Billing is not served here); the callers use one shape for both.
package billing;

public interface BillingSetupCallback {
    void onBillingSetupFinished(BillingOutcome result);
}
