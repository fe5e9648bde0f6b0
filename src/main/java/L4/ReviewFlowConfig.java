package L4;

import billing.BillingOutcome;
import billing.PurchaseUpdateCallback;

import java.util.List;

/**
 * The splash billing client's purchases listener (mode 10). The splash never starts a purchase
 * flow, so there is nothing to do.
 */
public final class ReviewFlowConfig implements PurchaseUpdateCallback {
    public final int mode;

    public ReviewFlowConfig(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onPurchasesUpdated(BillingOutcome result, List list) {
    }
}
