/*
 * Follows the app from Application.onCreate through the splash to the first real screen, checking
 * consent, native ads and app-open ads along the way. The app-open manager is found by reading the
 * Application's registered activity lifecycle callbacks, and setUp resets the static ad fields the
 * tests change. startSplash builds and idles the splash; afterTimeout runs a second of looper time
 * and returns the started intent; leaveSplash swaps the splash for the screen that intent names;
 * backgroundAndReturn stops a screen long enough for the process to count as backgrounded, then
 * brings it back. tearDown turns off the forced no-fill, calls m1.d_2.resetForTest and stops the
 * lifecycle helper.
 */
package com.example.mybeddesigns;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleTestHelper;

import ads.AdShowCallback;
import adsclient.MobileAdsState;
import adsdk.LoadError;
import app.ads.BaseAdActivity;
import app.prefs.PreferenceHelper;
import com.android.billingclient.api.Purchase;
import com.example.mybeddesigns.Activities.LanguagesActivity;
import com.example.mybeddesigns.AdsPlugin.AppASController;
import com.example.mybeddesigns.AdsPlugin.AppOpenASManager;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import consentcore.ConsentComponents;
import consentcore.ConsentState;

import java.time.Duration;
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
import org.robolectric.util.ReflectionHelpers;

/** Issue 3: application start, splash (consent, native, app-open, timeout), app-open on return. */
@RunWith(RobolectricTestRunner.class)
public class AppStartFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceHelper prefs = new PreferenceHelper();
    private ActivityController<SplashScreenActivity> splash;
    private AppOpenASManager aom;

    @Before
    public void setUp() {
        ProcessLifecycleTestHelper.init(app);
        // Index 0 is the manager already registered for the test Application; calling onCreate in
        // the first test adds a second at index 1.
        aom = managers().get(0);
        BaseAdActivity.bannersEnabled = true;
        // Starting at 3 lets tests see when an app-open ad's show sets it to 0 and confirm that
        // other paths leave it alone.
        BaseAdActivity.activityCount = 3;
        AppOpenASManager.isShowingAd = false;
    }

    @After
    public void tearDown() {
        LoadError.forceNoFill = false;
        m1.d_2.resetForTest();
        ProcessLifecycleTestHelper.stop();
    }

    @Test
    public void applicationStartReadsFlagsInitsAdsAndCreatesAppOpenManager() {
        // The flags are written before onCreate so its reads can be checked in AppASController's
        // statics.
        prefs.putBoolean(app, "is_in_app_purchased", true);
        prefs.putBoolean(app, "CREDIT_DIALOG_N", true);
        prefs.putBoolean(app, "isfirsttime", false);
        MobileAdsState ads = MobileAdsState.getInstance();
        // Clearing the ads singleton first means the assertions below prove that onCreate set
        // these fields.
        ads.initialized = false;
        ads.manager = null;
        // Taking the count beforehand lets the check below show that onCreate added exactly one
        // process-lifecycle observer.
        int observers = ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount();
        app.onCreate();
        assertTrue(AppASController.inAppPurchased);
        assertTrue(AppASController.creditDialogShown);
        assertFalse(AppASController.firstLaunch);
        assertTrue(ads.initialized);
        assertSame(ads, ads.manager);
        assertNotNull(ads.adapterCreator);
        assertEquals(2, managers().size());
        // The manager added by onCreate holds the Application as its controller.
        assertSame(app, managers().get(1).appController);
        assertEquals(observers + 1, ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount());
    }

    @Test
    public void splashRunsConsentLoadsAdsAndLeavesForLanguagesOnFirstLaunch() {
        startSplash();
        SplashScreenActivity s = splash.get();
        assertTrue((s.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        assertEquals(1, s.getRequestedOrientation());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // A single splash leaves the rating counter at 1.
        assertEquals(1, prefs.getInt(app, "ratingDialogFirstTimeCounter"));
        assertTrue(consent().updateRequested);
        TemplateView native_ = s.findViewById(R.id.adUnifiedFloor);
        assertEquals(View.VISIBLE, native_.getVisibility());
        // The template's first child carries the loaded ad's text.
        assertEquals("Test ad", ((TextView) native_.getChildAt(0)).getText().toString());
        // The app-open ad is cached, not shown over the splash.
        assertNotNull(aom.appOpenAd);
        // Unchanged at 3, because showing an app-open ad is what sets it to 0, as the
        // return-to-foreground test checks.
        assertEquals(3, BaseAdActivity.activityCount);
        // No screen starts until afterTimeout lets the splash's delay run out.
        assertNull(shadowOf(app).getNextStartedActivity());
        Intent next = afterTimeout();
        assertEquals(LanguagesActivity.class.getName(), next.getComponent().getClassName());
        // fromSplash is set on this path, which sends LanguagesActivity on to the intro after
        // Done.
        assertTrue(next.getBooleanExtra("fromSplash", false));
    }

    @Test
    public void appOpenAdShowsOnReturnToForegroundThenNextIsLoaded() {
        startSplash();
        ActivityController<LanguagesActivity> languages = leaveSplash();
        AppOpenAd cached = aom.appOpenAd;
        backgroundAndReturn(languages);
        // After the return, the shown ad's callback has mode 0 and targets this manager,
        // activityCount is 0, the showing flag is false again, and a different ad has been cached
        // in place of the shown one.
        AdShowCallback callback = (AdShowCallback) cached.getFullScreenContentCallback();
        assertEquals(0, callback.mode);
        assertSame(aom, callback.target);
        assertEquals(0, BaseAdActivity.activityCount);
        assertFalse(AppOpenASManager.isShowingAd);
        assertNotNull(aom.appOpenAd);
        assertNotSame(cached, aom.appOpenAd);
        // Showing the ad starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void laterLaunchLeavesForMain() {
        // With firstLaunch false, the splash goes to MainActivity instead of the language screen.
        AppASController.firstLaunch = false;
        startSplash();
        assertEquals(MainActivity.class.getName(), afterTimeout().getComponent().getClassName());
    }

    @Test
    public void purchaserSkipsConsentAndAdsButTimeoutStillLeaves() throws Exception {
        AppASController.inAppPurchased = true;
        // An owned remove_ads purchase in state 1 agrees with the purchased flag, so the flag
        // stays true and is also written to preferences.
        m1.d_2.addOwnedPurchaseForTest(new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":1,\"purchaseToken\":\"t\"}", "s"));
        startSplash();
        // No consent update, a hidden native view and no cached app-open ad, yet the timeout below
        // still moves on.
        assertFalse(consent().updateRequested);
        assertEquals(View.GONE, splash.get().findViewById(R.id.adUnifiedFloor).getVisibility());
        assertNull(aom.appOpenAd);
        assertTrue(AppASController.inAppPurchased);
        assertTrue(prefs.getBoolean(app, "is_in_app_purchased", false));
        assertEquals(LanguagesActivity.class.getName(), afterTimeout().getComponent().getClassName());
    }

    @Test
    public void noFillWalksEveryFloorAndSplashStillLeaves() {
        // Every ad load fails with no fill.
        LoadError.forceNoFill = true;
        startSplash();
        List<String> nativeLog = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("889_NativeAd_Single")) nativeLog.add(item.msg);
        // Native loads step down the three floors in order, High, Medium, then Normal, logging one
        // failure each.
        assertEquals(List.of("Failed High Native: No fill.", "Failed Medium Native: No fill.", "Failed Normal Native: No fill."), nativeLog);
        // Each of the three fetch tags is logged exactly once, so every floor is tried a single
        // time.
        for (String tag : new String[] {"771_fetchAdHighFloor", "771_fetchAMediumFloor", "771_fetchAdNormalFloor"}) {
            assertEquals(tag, 1, ShadowLog.getLogsForTag(tag).size());
        }
        assertNull(aom.appOpenAd);
        assertEquals(View.GONE, splash.get().findViewById(R.id.adUnifiedFloor).getVisibility());
        // Even with no ads at all, the timeout still leads to the language screen.
        assertEquals(LanguagesActivity.class.getName(), afterTimeout().getComponent().getClassName());
    }

    @Test
    public void appOpenAdHeldBackOverSplashAndOnceAfterBannersCleared() {
        startSplash();
        AppOpenAd cached = aom.appOpenAd;
        // A return while the splash is up leaves the same cached ad unshown.
        backgroundAndReturn(splash);
        assertSame(cached, aom.appOpenAd);
        ActivityController<LanguagesActivity> languages = leaveSplash();
        // With banners off, as they are while a purchase flow runs, the ad is held back once, and
        // that return turns banners on again.
        BaseAdActivity.bannersEnabled = false;
        backgroundAndReturn(languages);
        assertSame(cached, aom.appOpenAd);
        assertTrue(BaseAdActivity.bannersEnabled);
        assertEquals(3, BaseAdActivity.activityCount);
    }

    private List<AppOpenASManager> managers() {
        List<AppOpenASManager> list = new ArrayList<>();
        for (Object o : (List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")) {
            if (o instanceof AppOpenASManager) list.add((AppOpenASManager) o);
        }
        return list;
    }

    private ConsentState consent() {
        // In tests the info provider is a ConsentState, whose updateRequested records whether the
        // splash asked for consent.
        return (ConsentState) ConsentComponents.of(app).infoProvider.get();
    }

    private void startSplash() {
        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        shadowOf(getMainLooper()).idle();
    }

    private Intent afterTimeout() {
        // One second of looper time covers the splash's delay, which the asserted starts after
        // each call show.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        return shadowOf(app).getNextStartedActivity();
    }

    /** As Android does with CLEAR_TASK: the splash goes, the next screen comes up. */
    private ActivityController<LanguagesActivity> leaveSplash() {
        Intent next = afterTimeout();
        splash.pause().stop().destroy();
        ActivityController<LanguagesActivity> languages = Robolectric.buildActivity(LanguagesActivity.class, next).setup();
        shadowOf(getMainLooper()).idle();
        return languages;
    }

    /** Home, then back: the process stops (ON_STOP comes 700 ms after the last stop) and starts again. */
    private void backgroundAndReturn(ActivityController<?> screen) {
        screen.pause().stop();
        // One second is longer than that delay, so the process is backgrounded before the restart;
        // a shorter idle would not register as leaving and returning.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        screen.restart().resume();
        // Idling runs the foreground handling in which the app-open manager decides whether to
        // show.
        shadowOf(getMainLooper()).idle();
    }
}
