/*
 * Exercises the home screen under Robolectric: the category buttons, the navigation drawer, the
 * upgrade button, the launch purchase dialog, the back/exit dialog and the timed sale dialog.
 * Tests build MainActivity through start and inspect the static holders MainActivity.adDialog and
 * DialogHolder.dialog as well as the BaseAdActivity flags, which setUp clears because they outlive
 * any single activity. tearDown destroys any live controller so that dialogs and countdowns from
 * one test stop, and it resets m1.d_2, to which the purchaser test adds an owned purchase.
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
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import app.ads.BaseAdActivity;
import app.ads.RatingPromptTask;
import app.prefs.PreferenceHelper;
import com.android.billingclient.api.Purchase;
import com.example.mybeddesigns.Activities.LanguagesActivity;
import com.example.mybeddesigns.AdsPlugin.AppASController;
import dialogs.DialogHolder;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Issue 5: the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Eight hours in milliseconds (8 × 3600 × 1000 = 28,800,000), the length the sale window is
     * expected to renew to once it has expired.
     */
    private static final long H8 = 28800000L;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads and writes the same bed_designs_prefs keys that the activity uses, such as endTime and
     * shouldShowPurchaseDialog.
     */
    private final PreferenceHelper prefs = new PreferenceHelper();
    private ActivityController<MainActivity> controller;
    private MainActivity a;

    @Before
    public void setUp() {
        app.getSharedPreferences("bed_designs_prefs", 0).edit().clear().commit();
        BaseAdActivity.activeActivity = null;
        BaseAdActivity.bannersEnabled = true;
        MainActivity.adDialog = null;
        DialogHolder.dialog = null;
        AppASController.inAppPurchased = false;
    }

    @After
    public void tearDown() {
        // The controller is null when a test has already destroyed it and cleared the field.
        if (controller != null) controller.pause().stop().destroy();
        m1.d_2.resetForTest();
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        a = controller.get();
        idle();
    }

    private void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Lets the drawer's slide finish. */
    private void settle() {
        for (int i = 0; i < 60; i++) {
            // The drawer slides with a scroller that advances only when computeScroll is called
            // while time passes, so this steps 60 frames of 16 ms (about 1 s).
            a.drawerLayout.computeScroll();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private Intent next() {
        // Consumes the next intent the activity started, so consecutive checks never see an
        // earlier start.
        return shadowOf(a).getNextStartedActivity();
    }

    private View in(Dialog d, int id) {
        return d.findViewById(id);
    }

    @Test
    public void categoryButtonsOpenTheirLists() {
        start();
        // ids and categs are matched by index: each button must open DesignListActivity with its
        // own categ extra.
        int[] ids = {R.id.wooden_beds_btn, R.id.iron_beds_btn, R.id.furniture_btn, R.id.doors_btn,
                R.id.walls_btn, R.id.floors_btn, R.id.ai_art_btn};
        String[] categs = {"woodenbeds", "ironbeds", "furniture", "doors", "walls", "floors", "aiart"};
        View home = a.homeFragment.getView();
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            Intent intent = next();
            assertEquals(DesignListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(categs[i], intent.getStringExtra("categ"));
        }
    }

    @Test
    public void menuButtonTogglesDrawerAndItemsActThenCloseIt() {
        start();
        // The same button both opens and closes the drawer.
        a.closeButton.performClick();
        settle();
        assertTrue(a.drawerLayout.isDrawerOpen(GravityCompat.START));
        a.closeButton.performClick();
        settle();
        assertFalse(a.drawerLayout.isDrawerOpen(GravityCompat.START));

        a.closeButton.performClick();
        settle();
        // The enhance item turns banners off and then closes the drawer.
        a.navigationMenu.performIdentifierAction(R.id.enhance, 0);
        assertFalse(BaseAdActivity.bannersEnabled);
        settle();
        assertFalse(a.drawerLayout.isDrawerOpen(GravityCompat.START));
        a.navigationMenu.performIdentifierAction(R.id.nav_favorites, 0);
        assertEquals(SavedDesignActivity.class.getName(), next().getComponent().getClassName());
        a.navigationMenu.performIdentifierAction(R.id.nav_language, 0);
        Intent lang = next();
        assertEquals(LanguagesActivity.class.getName(), lang.getComponent().getClassName());
        // Language opened from the menu carries no fromSplash extra.
        assertFalse(lang.hasExtra("fromSplash"));
    }

    @Test
    public void upgradeButtonBuysRemoveAdsAndPulses() {
        start();
        BaseAdActivity.bannersEnabled = true;
        // Banners are switched off as soon as the purchase flow begins.
        a.upgradeButton.performClick();
        assertFalse(BaseAdActivity.bannersEnabled);
        idle();
        // The flow ran (no toast) and the stand-in's USER_CANCELED leaves the app unpaid.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(AppASController.inAppPurchased);
        assertEquals(View.VISIBLE, a.upgradeButton.getVisibility());

        // The animation is cleared first, so the check below proves that the rating task itself
        // sets the fade pulse for a user who has not paid.
        a.upgradeButton.clearAnimation();
        new RatingPromptTask(a, 1).run();
        assertSame(a.fadeAnimation, a.upgradeButton.getAnimation());
    }

    @Test
    public void launchPurchaseDialogBuyCloseAndDontShowAgain() {
        start();
        // The launch purchase dialog is already showing after start; buying dismisses it and turns
        // banners off.
        Dialog d = DialogHolder.dialog;
        assertTrue(d.isShowing());
        in(d, R.id.purchase_buy).performClick();
        assertFalse(d.isShowing());
        assertFalse(BaseAdActivity.bannersEnabled);

        dialogs.DialogUtils.showPurchaseDialog(a);
        d = DialogHolder.dialog;
        in(d, R.id.purchase_close).performClick();
        assertFalse(d.isShowing());
        // Close only dismisses the dialog: DialogHolder keeps pointing at it.
        assertSame(d, DialogHolder.dialog);

        dialogs.DialogUtils.showPurchaseDialog(a);
        d = DialogHolder.dialog;
        in(d, R.id.purchase_dont_show).performClick();
        assertFalse(d.isShowing());
        // Don't show again stores false under shouldShowPurchaseDialog, so after a restart no
        // dialog is created.
        assertFalse(prefs.getBoolean(app, "shouldShowPurchaseDialog", true));
        controller.pause().stop().destroy();
        start();
        assertNull(DialogHolder.dialog);
    }

    @Test
    public void backClosesDrawerElseExitDialogWithBanner() {
        start();
        // The exit dialog is built at start but not shown; for non-purchasers its skip button is
        // visible.
        Dialog d = MainActivity.adDialog;
        View skip = in(d, R.id.skipButton);
        assertEquals(View.VISIBLE, skip.getVisibility());

        a.drawerLayout.openDrawer(GravityCompat.START, false);
        // When the drawer is open, back only closes it and leaves the exit dialog hidden.
        a.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertFalse(a.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(d.isShowing());

        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(d.isShowing());
        skip.performClick();
        assertFalse(d.isShowing());
        // Each of these two views dismisses the exit dialog after back reopens it.
        int[] cancels = {R.id.adText3, R.id.ad_icon3};
        for (int id : cancels) {
            a.getOnBackPressedDispatcher().onBackPressed();
            in(d, id).performClick();
            assertFalse(d.isShowing());
        }
        int[] rates = {R.id.adText2, R.id.ad_icon2};
        // Both rate views open the store page for this package through a market: ACTION_VIEW
        // intent.
        for (int id : rates) {
            in(d, id).performClick();
            Intent rate = next();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
        }
        a.getOnBackPressedDispatcher().onBackPressed();
        // adText1 exits, finishing the activity.
        in(d, R.id.adText1).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void purchaserSeesNoAdsNoOffersNoPulse() throws Exception {
        // The flag and an owned remove_ads purchase are both in place before start, so the startup
        // check keeps the flag true.
        AppASController.inAppPurchased = true;
        m1.d_2.addOwnedPurchaseForTest(new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":1,\"purchaseToken\":\"t\"}", "s"));
        start();
        assertTrue(AppASController.inAppPurchased);
        Dialog d = MainActivity.adDialog;
        // A purchaser sees no banner, ad container or skip button in the exit dialog, no upgrade
        // button, no enhance item and no launch dialog.
        for (int id : new int[] {R.id.banner_adView, R.id.adContainer, R.id.skipButton}) {
            assertEquals(View.GONE, in(d, id).getVisibility());
        }
        assertEquals(View.GONE, a.upgradeButton.getVisibility());
        assertFalse(a.navigationMenu.findItem(R.id.enhance).isVisible());
        assertNull(DialogHolder.dialog);
        a.upgradeButton.clearAnimation();
        new RatingPromptTask(a, 1).run();
        assertNull(a.upgradeButton.getAnimation());
    }

    @Test
    public void saleDialogOnResumeCountsDownAndRenewsItsWindow() {
        start();
        // The launch purchase dialog is closed first, so that the sale dialog is the one opened on
        // resume.
        in(DialogHolder.dialog, R.id.purchase_close).performClick();
        // With one hour left, resume shows the sale dialog and leaves endTime unchanged.
        long end = System.currentTimeMillis() + 3600000L;
        prefs.putLong(app, "endTime", end);
        controller.pause().resume();
        idle();
        Dialog sale = a.rewardDialog;
        assertTrue(sale.isShowing());
        assertEquals(end, prefs.getLong(app, "endTime"));
        String left = ((TextView) in(sale, R.id.timer)).getText().toString();
        // Less than an hour remains by the time the timer text is read, so it must read 00:59:ss.
        assertTrue(left, left.matches("Time Left: 00:59:[0-5]\\d"));
        View close = in(sale, R.id.close_button);
        assertEquals(View.INVISIBLE, close.getVisibility());
        // The close button stays invisible until the clock moves 2.5 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertFalse(sale.isShowing());

        // An endTime that has already passed is renewed on resume to about now plus H8, with a 60
        // s tolerance.
        prefs.putLong(app, "endTime", System.currentTimeMillis() - 1000);
        controller.pause().resume();
        idle();
        sale = a.rewardDialog;
        assertTrue(Math.abs(prefs.getLong(app, "endTime") - System.currentTimeMillis() - H8) < 60000);
        BaseAdActivity.bannersEnabled = true;
        // Claiming dismisses the dialog and turns banners off, and no toast follows.
        in(sale, R.id.btn_claim_reward).performClick();
        assertFalse(sale.isShowing());
        assertFalse(BaseAdActivity.bannersEnabled);
        idle();
        assertNull(ShadowToast.getLatestToast());

        // Destroying the screen dismisses the dialog and stops its countdown.
        controller.pause().resume();
        idle();
        sale = a.rewardDialog;
        TextView timer = (TextView) in(sale, R.id.timer);
        // Destroying the screen must dismiss the dialog; the timer text stays the same through 5 s
        // of looper time.
        controller.pause().stop().destroy();
        controller = null;
        assertFalse(sale.isShowing());
        String stopped = timer.getText().toString();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(stopped, timer.getText().toString());
    }
}
