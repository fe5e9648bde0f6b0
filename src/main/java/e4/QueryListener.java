/*
 * Billing callbacks whose behaviour depends on mode. In mode 27, a successful setup queries in-app
 * purchases with a new listener in mode 28. In modes 26 and 28, the purchase list sets an owned
 * flag, which is written to preferences and to AppASController. Mode 26 also passes each purchase
 * to MainActivity.handlePurchase and then refreshes ad visibility.
 */
package e4;

import app.ads.BaseAdActivity;

import billing.BillingOutcome;
import billing.BillingSetupCallback;
import billing.PurchaseUpdateCallback;

import com.android.billingclient.api.Purchase;
import com.example.mybeddesigns.AdsPlugin.AppASController;
import com.example.mybeddesigns.MainActivity;
import com.example.mybeddesigns.SplashScreenActivity;

import java.util.List;

/**
 * Billing listeners by mode: 26 MainActivity's owned in-app purchases (on every resume), 27 the
 * splash's connection (then it queries its purchases), 28 the splash's owned in-app purchases.
 * A purchase counts as owned unless its state is 4.
 */
public final class QueryListener implements BillingSetupCallback, PurchaseUpdateCallback {
    public final int mode;
    public final Object owner;

    public QueryListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onBillingSetupFinished(BillingOutcome result) {
        // Other modes, and any setup with a non-zero response code, do nothing here.
        if (mode == 27 && result.responseCode == 0) {
            SplashScreenActivity splash = (SplashScreenActivity) owner;
            A2.c_2 queryParams = new A2.c_2(0);
            queryParams.z = "inapp";
            splash.billingClient.f(queryParams, new QueryListener(28, splash));
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingOutcome result, List list) {
        // A failed query or a null list leaves the stored flag as it was. An empty list with code
        // 0 writes false.
        if (result.responseCode != 0 || list == null) return;
        boolean owned = false;
        for (Object item : list) {
            Purchase purchase = (Purchase) item;
            // Each purchase is handled in turn, so MainActivity.purchase ends up as the last one
            // in the list.
            if (mode == 26) {
                ((MainActivity) owner).purchase = purchase;
                ((MainActivity) owner).handlePurchase(purchase);
            }
            // A purchase with no purchaseState field defaults to 1. Since 1 is not 4, it counts as
            // owned.
            if (purchase.c.optInt("purchaseState", 1) != 4) owned = true;
        }
        // Every mode that reaches this point needs its owner to be a BaseAdActivity.
        BaseAdActivity activity = (BaseAdActivity) owner;
        activity.helper.putBoolean(activity, "is_in_app_purchased", owned);
        AppASController.inAppPurchased = owned;
        if (mode == 26) ((MainActivity) owner).updateAdVisibility();
    }
}
