/*
 * Billing callbacks for the main activity. Purchase updates either pass each returned Purchase to
 * the activity, storing it as the current one, or, on an already-owned response, mark the app as
 * purchased. Setup completion does the same marking on that response and shows a toast on a
 * network error. Product details responses store the remove_ads and remove_ads_discount entries on
 * the activity. Marking always writes the is_in_app_purchased flag, sets the controller's static
 * flag and refreshes ad visibility.
 */
package app.ads;

import android.app.Dialog;
import android.widget.Toast;

import billing.BillingOutcome;
import billing.BillingSetupCallback;
import m1.o_2;
import billing.PurchaseUpdateCallback;

import com.android.billingclient.api.Purchase;
import com.example.mybeddesigns.AdsPlugin.AppASController;
import com.example.mybeddesigns.MainActivity;

import app.prefs.PreferenceHelper;

import java.util.Iterator;
import java.util.List;

public final class PurchaseListener implements PurchaseUpdateCallback, BillingSetupCallback
{
    public final MainActivity activity;
    
    public PurchaseListener(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onPurchasesUpdated(final BillingOutcome result, final List list) {
        final int responseCode = result.responseCode;
        final MainActivity activity = this.activity;
        final Dialog adDialog = MainActivity.adDialog;
        // Any non-zero code, or a null list with code 0, skips purchase handling; among those
        // cases only code 7 has an effect.
        if (responseCode != 0 || list == null) {
            // 7: the item is already owned
            if (responseCode == 7) {
                final PreferenceHelper helper = activity.helper;
                final BaseAdActivity activeActivity = activity.activeActivity;
                final AppASController controller = AppASController.instance;
                helper.putFlag(activeActivity, "is_in_app_purchased", true);
                AppASController.inAppPurchased = true;
                activity.updateAdVisibility();
            }
        }
        else {
            // Each purchase overwrites activity.purchase before handlePurchase, so after the loop
            // the field holds the last one in the list.
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                final Purchase purchase = (Purchase) iterator.next();
                activity.purchase = purchase;
                activity.handlePurchase(purchase);
            }
        }
    }
    
    @Override
    public final void onBillingSetupFinished(final BillingOutcome result) {
        final int responseCode = result.responseCode;
        final MainActivity activity = this.activity;
        final Dialog adDialog = MainActivity.adDialog;
        if (responseCode == 7) {
            final PreferenceHelper helper = activity.helper;
            final BaseAdActivity activeActivity = activity.activeActivity;
            final AppASController controller = AppASController.instance;
            helper.putFlag(activeActivity, "is_in_app_purchased", true);
            AppASController.inAppPurchased = true;
            activity.updateAdVisibility();
        }
        // 12: network error
        if (result.responseCode == 12) {
            Toast.makeText(activity.activeActivity, "Network Error....", 0).show();
        }
    }

    public final void onProductDetailsResponse(final BillingOutcome result, final List list) {
        final MainActivity activity = this.activity;
        final Dialog adDialog = MainActivity.adDialog;
        // The list is cast unchecked to o_2 entries. Product ids other than the two known ones are
        // ignored, and a later duplicate id replaces an earlier one.
        for (final o_2 info : (List<o_2>) list) {
            if (info.productId.equals("remove_ads")) {
                activity.productDetails = info;
            }
            else if (info.productId.equals("remove_ads_discount")) {
                activity.subscriptionDetails = info;
            }
            // The response code is checked inside the loop, so code 7 repeats the marking once per
            // listed product, and an empty list skips it entirely.
            final int responseCode = result.responseCode;
            if (responseCode != 0 && responseCode == 7) {
                final PreferenceHelper helper = activity.helper;
                final BaseAdActivity activeActivity = activity.activeActivity;
                final AppASController controller = AppASController.instance;
                helper.putFlag(activeActivity, "is_in_app_purchased", true);
                AppASController.inAppPurchased = true;
                activity.updateAdVisibility();
            }
        }
    }
}
