// Stand-in for Play Billing's BillingClient (Play Billing is not served here). It connects at once,
// offers the in-app products remove_ads and remove_ads_discount, and owns nothing: a purchase flow
// ends USER_CANCELED. Acknowledge and consume answer OK for the token of an owned purchase (consume
// then drops it), else ITEM_NOT_OWNED.
// Only a test's own call to addOwnedPurchaseForTest gives it an owned purchase. Every answer is
// posted to the main looper.
package m1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import billing.BillingOutcome;
import billing.BillingSetupCallback;
import billing.ConsumeCallback;
import billing.ProductDetailsCallback;
import billing.PurchaseUpdateCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class d_2 {
    static final List<String> IN_APP_PRODUCTS = Arrays.asList("remove_ads", "remove_ads_discount");
    static final List<Purchase> owned = new ArrayList<>();

    /** Tests only: the store then owns this in-app purchase. */
    public static void addOwnedPurchaseForTest(Purchase purchase) {
        owned.add(purchase);
    }

    /** Tests only: the store owns nothing again. */
    public static void resetForTest() {
        owned.clear();
    }

    final PurchaseUpdateCallback purchasesListener;
    final Handler main = new Handler(Looper.getMainLooper());

    d_2(PurchaseUpdateCallback purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    static BillingOutcome outcome(int code) {
        return new BillingOutcome(code, "");
    }

    /** startConnection. */
    public void g(BillingSetupCallback listener) {
        main.post(() -> listener.onBillingSetupFinished(outcome(BillingOutcome.OK)));
    }

    /** queryProductDetailsAsync: the known products of the type among the ids. */
    public void e(List<String> productIds, String productType, ProductDetailsCallback listener) {
        List<o_2> details = new ArrayList<>();
        for (String id : productIds) {
            if ("inapp".equals(productType) && IN_APP_PRODUCTS.contains(id)) details.add(new o_2(id, productType));
        }
        main.post(() -> listener.onProductDetailsResponse(outcome(BillingOutcome.OK), details));
    }

    /** queryPurchasesAsync: the owned purchases of the type params.z. */
    public void f(A2.c_2 params, PurchaseUpdateCallback listener) {
        List<Purchase> result = "inapp".equals(params.z) ? new ArrayList<>(owned) : new ArrayList<>();
        main.post(() -> listener.onPurchasesUpdated(outcome(BillingOutcome.OK), result));
    }

    /** launchBillingFlow: the user cancels. */
    public BillingOutcome d(Activity activity, j_2 params) {
        main.post(() -> purchasesListener.onPurchasesUpdated(outcome(BillingOutcome.USER_CANCELED), null));
        return outcome(BillingOutcome.OK);
    }

    /** The owned purchase with this token, or null. */
    static Purchase ownedWithToken(String token) {
        for (Purchase purchase : owned) {
            if (purchase.a().equals(token)) return purchase;
        }
        return null;
    }

    /** acknowledgePurchase: params.z is the token; OK if the store owns it. */
    public void a(A2.c_2 params, BillingSetupCallback listener) {
        int code = ownedWithToken(params.z) != null ? BillingOutcome.OK : BillingOutcome.ITEM_NOT_OWNED;
        main.post(() -> listener.onBillingSetupFinished(outcome(code)));
    }

    /** consumeAsync: params.b is the token; an owned purchase is consumed and no longer owned. */
    public void b(a_2 params, ConsumeCallback listener) {
        Purchase purchase = ownedWithToken(params.b);
        if (purchase != null) owned.remove(purchase);
        int code = purchase != null ? BillingOutcome.OK : BillingOutcome.ITEM_NOT_OWNED;
        main.post(() -> listener.onConsumeResponse(outcome(code), params.b));
    }
}
