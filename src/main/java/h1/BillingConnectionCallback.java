package h1;

import app.ads.PurchaseListener;

import billing.BillingOutcome;
import billing.BillingSetupCallback;
import billing.ProductDetailsCallback;

import com.example.mybeddesigns.MainActivity;

import java.util.Arrays;
import java.util.List;

/**
 * MainActivity's billing connection listener (mode 29). The connection result goes to the
 * PurchaseListener; once connected it loads the details of the two in-app products, which the
 * PurchaseListener keeps.
 */
public final class BillingConnectionCallback implements BillingSetupCallback, ProductDetailsCallback {
    public final int mode;
    public final MainActivity activity;

    public BillingConnectionCallback(int mode, MainActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingOutcome result) {
        new PurchaseListener(activity).onBillingSetupFinished(result);
        if (result.responseCode == 0) {
            activity.billingClient.e(Arrays.asList("remove_ads", "remove_ads_discount"), "inapp", this);
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingOutcome result, List list) {
        new PurchaseListener(activity).onProductDetailsResponse(result, list);
    }
}
