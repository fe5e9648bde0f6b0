// Stand-in for Play Billing's ConsumeResponseListener (Play Billing is not served here).
package billing;

public interface ConsumeCallback {
    void onConsumeResponse(BillingOutcome result, String purchaseToken);
}
