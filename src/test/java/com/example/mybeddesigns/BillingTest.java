/*
 * Tests the remove-ads purchase path through MainActivity: product details loaded on connect,
 * PurchaseListener's answers to errors and owned items, launching the flow, purchases found on
 * resume, and consuming. setUp clears static ad and dialog fields and the preferences file,
 * because statics can carry over between tests in the same JVM. tearDown cancels MainActivity's
 * two timers so they cannot fire into later tests. start chooses between a full setup and a bare
 * lifecycle run that leaves the billing answers pending, and purchase builds Purchase objects from
 * JSON while counting calls to a() in tokenReads.
 */
package com.example.mybeddesigns;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import app.ads.BaseAdActivity;
import app.ads.PurchaseListener;
import app.prefs.PreferenceHelper;
import billing.BillingOutcome;
import billing.PurchaseUpdateCallback;
import com.android.billingclient.api.Purchase;
import com.example.mybeddesigns.AdsPlugin.AppASController;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Issue 7: remove-ads purchase through MainActivity with the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceHelper prefs = new PreferenceHelper();
    private ActivityController<MainActivity> ctl;
    /**
     * The count covers every Purchase made by purchase(), so it keeps growing over the course of a
     * test.
     */
    private int tokenReads;

    @Before
    public void setUp() {
        AppASController.inAppPurchased = false;
        BaseAdActivity.activeActivity = null;
        BaseAdActivity.bannersEnabled = true;
        BaseAdActivity.activityCount = 0;
        BaseAdActivity.interstitial = null;
        MainActivity.adDialog = null;
        dialogs.DialogHolder.dialog = null;
        app.getSharedPreferences("bed_designs_prefs", 0).edit().clear().commit();
    }

    @After
    public void tearDown() {
        m1.d_2.resetForTest();
        if (ctl != null) {
            // The timers are only cancelled when the test built the activity.
            ctl.get().periodicTimer.cancel();
            ctl.get().startupTimer.cancel();
        }
    }

    private MainActivity start(boolean idle) {
        // setup() idles the looper (focus change); without idling, the billing answers are pending.
        ctl = Robolectric.buildActivity(MainActivity.class);
        // The manual chain goes through the same lifecycle as setup but skips the idle, so product
        // details are still null for the first buy.
        if (idle) ctl.setup(); else ctl.create().start().postCreate(null).resume();
        return ctl.get();
    }

    private void resume() {
        // Pausing and resuming runs onResume again, and idling delivers the purchase results it
        // leads to.
        ctl.pause().resume();
        shadowOf(getMainLooper()).idle();
    }

    private boolean flag() {
        return prefs.getBoolean(app, "is_in_app_purchased", false);
    }

    private Purchase purchase(int state, boolean acknowledged) throws Exception {
        // Only purchaseState and acknowledged vary; productId and the token are fixed, so every
        // Purchase made here carries the same token.
        String json = "{\"productId\":\"remove_ads\",\"purchaseToken\":\"tok\",\"purchaseState\":" + state
                + ",\"acknowledged\":" + acknowledged + "}";
        // The anonymous subclass leaves behaviour unchanged and only counts calls to a().
        return new Purchase(json, "sig") {
            @Override
            public String a() {
                tokenReads++;
                return super.a();
            }
        };
    }

    @Test
    public void connectLoadsProductsAndListenerHandlesNetworkErrorAndOwned() {
        MainActivity a = start(true);
        // Connecting loads both the one-time product and the discount subscription.
        assertEquals("remove_ads", a.productDetails.productId);
        assertEquals("remove_ads_discount", a.subscriptionDetails.productId);

        PurchaseListener listener = new PurchaseListener(a);
        // 12 is Play Billing's network-error code; the listener shows a toast and leaves the
        // purchased flag false.
        listener.onBillingSetupFinished(new BillingOutcome(12, ""));
        assertEquals("Network Error....", ShadowToast.getTextOfLatestToast());
        assertFalse(AppASController.inAppPurchased);

        // Code 7, item already owned, sets the flag in memory and in preferences and hides the
        // upgrade button, even with a null purchase list.
        listener.onPurchasesUpdated(new BillingOutcome(7, ""), null);
        assertTrue(AppASController.inAppPurchased);
        assertTrue(flag());
        assertEquals(View.GONE, a.upgradeButton.getVisibility());
    }

    @Test
    public void buyBeforeDetailsToastsThenFlowLaunchesAndCancelLeavesUnpaid() {
        MainActivity a = start(false);
        assertNull(a.productDetails);
        // With details not yet loaded, buying only shows a toast; the count check confirms exactly
        // one.
        a.purchaseProduct(false);
        assertEquals("Package Under Process...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        shadowOf(getMainLooper()).idle();

        // Record the flow's answers on their way to the app's PurchaseListener.
        PurchaseUpdateCallback appListener = ReflectionHelpers.getField(a.billingClient, "purchasesListener");
        assertTrue(appListener instanceof PurchaseListener);
        List<Integer> answers = new ArrayList<>();
        // The wrapper records each response code and still forwards it, so the app's handling is
        // unchanged.
        ReflectionHelpers.setField(a.billingClient, "purchasesListener", (PurchaseUpdateCallback) (r, l) -> {
            answers.add(r.responseCode);
            appListener.onPurchasesUpdated(r, l);
        });
        BaseAdActivity.bannersEnabled = true;
        a.purchaseProduct(false);
        // Launching the flow turns banners off, and they stay off after the cancels.
        assertFalse(BaseAdActivity.bannersEnabled);
        a.purchaseProduct(true);
        shadowOf(getMainLooper()).idle();
        // Both flows, with and without the argument, answer USER_CANCELED and add no toast.
        assertEquals(List.of(BillingOutcome.USER_CANCELED, BillingOutcome.USER_CANCELED), answers);
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(AppASController.inAppPurchased);
        assertFalse(flag());
        assertFalse(BaseAdActivity.bannersEnabled);
        assertEquals(View.VISIBLE, a.upgradeButton.getVisibility());
    }

    @Test
    public void purchasesOnResumeHideAdsAcknowledgeAndState4BringsThemBack() throws Exception {
        MainActivity a = start(true);
        assertEquals(View.VISIBLE, a.upgradeButton.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.banner_container).getVisibility());

        Purchase owned = purchase(1, false);
        // An unacknowledged state-1 purchase is picked up on resume, and the app hides the upgrade
        // button, the ads and the enhance menu item.
        m1.d_2.addOwnedPurchaseForTest(owned);
        resume();
        assertSame(owned, a.purchase);
        assertEquals(2, tokenReads); // acknowledge: the app reads the token, the store matches it; OK changes nothing
        assertTrue(flag());
        assertTrue(AppASController.inAppPurchased);
        assertEquals(View.GONE, a.upgradeButton.getVisibility());
        assertEquals(View.GONE, a.adView.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.banner_container).getVisibility());
        assertFalse(a.navigationMenu.findItem(R.id.enhance).isVisible());

        m1.d_2.resetForTest();
        // A state-4 purchase that is already acknowledged leaves tokenReads at 2, and the app
        // undoes everything: the flag is cleared and ads and the menu item return.
        m1.d_2.addOwnedPurchaseForTest(purchase(4, true));
        resume();
        assertEquals(2, tokenReads);
        assertFalse(flag());
        assertFalse(AppASController.inAppPurchased);
        assertEquals(View.VISIBLE, a.upgradeButton.getVisibility());
        assertEquals(View.VISIBLE, a.adView.getVisibility());
        assertTrue(a.navigationMenu.findItem(R.id.enhance).isVisible());
    }

    @Test
    public void consumeClearsOwnedPurchaseAndSecondConsumeIsNotOwned() throws Exception {
        Purchase owned = purchase(1, true);
        m1.d_2.addOwnedPurchaseForTest(owned);
        MainActivity a = start(true);
        assertSame(owned, a.purchase);
        assertTrue(flag());
        assertEquals(View.GONE, a.upgradeButton.getVisibility());

        // consume(null) drops the held purchase, clears both flags, shows the upgrade button and
        // toasts.
        a.consume(null);
        shadowOf(getMainLooper()).idle();
        assertNull(a.purchase);
        assertFalse(flag());
        assertFalse(AppASController.inAppPurchased);
        assertEquals(View.VISIBLE, a.upgradeButton.getVisibility());
        assertEquals("Purchase consumed", ShadowToast.getTextOfLatestToast());

        // The same token again: the store no longer owns it, and the app keeps what it holds.
        a.purchase = owned;
        // Restoring the saved flag as well shows that the failed second consume leaves both the
        // held purchase and the flag as they were.
        prefs.putBoolean(app, "is_in_app_purchased", true);
        a.consume(null);
        shadowOf(getMainLooper()).idle();
        // 8 is Play Billing's item-not-owned code, which the Billing log carries in its failure
        // message.
        assertTrue(ShadowLog.getLogsForTag("Billing").stream().anyMatch(i -> i.msg.contains("Consume failed: 8")));
        assertSame(owned, a.purchase);
        assertTrue(flag());
    }
}
