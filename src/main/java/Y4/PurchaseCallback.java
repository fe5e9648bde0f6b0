/*
 * Handles the result of consuming the in-app purchase on the home screen. On success it undoes the
 * purchased state in three places and refreshes the ads; any other code leaves that state as it
 * was and only logs.
 */
package Y4;

import android.util.Log;
import android.widget.Toast;

import billing.BillingOutcome;
import billing.ConsumeCallback;

import com.example.mybeddesigns.AdsPlugin.AppASController;
import com.example.mybeddesigns.MainActivity;

/**
 * MainActivity's consume listener (mode 25). A consumed purchase is no longer owned: the stored
 * flag is cleared and the ads come back.
 */
public final class PurchaseCallback implements ConsumeCallback {
    public final int mode;
    public final MainActivity activity;

    public PurchaseCallback(int mode, MainActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onConsumeResponse(BillingOutcome result, String purchaseToken) {
        // Zero is the billing library's OK response code; every other code counts as a failure.
        if (result.responseCode == 0) {
            activity.purchase = null;
            activity.helper.putBoolean(activity, "is_in_app_purchased", false);
            AppASController.inAppPurchased = false;
            // Runs after the static flag is cleared so the visibility update sees the purchase as
            // gone.
            activity.updateAdVisibility();
            Toast.makeText(activity, "Purchase consumed", Toast.LENGTH_SHORT).show();
        } else {
            Log.d("Billing", "Consume failed: " + result.responseCode + " " + result.debugMessage);
        }
    }
}
