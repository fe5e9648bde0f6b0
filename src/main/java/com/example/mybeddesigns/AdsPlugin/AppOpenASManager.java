/*
 * Shows an app-open ad whenever the app process comes back to the foreground, and drives the
 * splash screen's consent request and navigation. Activity lifecycle callbacks keep
 * currentActivity and splashActivity up to date, and the process ON_START and ON_RESUME events,
 * routed to the no-argument methods, act on that state. loadAd keeps one cached ad and reuses it
 * for four hours, while showAd displays it or triggers a reload. State is shared through
 * AppASController's static flags and BaseAdActivity's static fields.
 */
package com.example.mybeddesigns.AdsPlugin;

import ads.AdShowCallback;
import ads.AppOpenLoadCallback;
import ads.ConsentStepListener;

import adsdk.Request;
import adsdk.RequestBuilder;

import adrequest.RequestParams;

import app.ads.BaseAdActivity;

import callbacks.ConsentFailureListener;

import consentcore.ConsentComponents;
import consentcore.ConsentState;
import consentcore.LazyProvider;
import consent.ConsentUpdater;
import consent.DeviceIds;

import consentparams.ConsentRequestParams;

import tasks.ConsentRequestTask;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import actions.ActionRunnable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.mybeddesigns.Activities.LanguagesActivity;
import com.example.mybeddesigns.MainActivity;
import com.example.mybeddesigns.R;
import com.example.mybeddesigns.SplashScreenActivity;
import com.google.android.gms.internal.ads.Bx;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppOpenASManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public AppOpenAd appOpenAd = null;
    public static boolean isShowingAd = false;
    public final AppASController appController;
    public Activity currentActivity;
    public SplashScreenActivity splashActivity;
    public long loadTime = 0;
    public Handler handler;
    public final ActionRunnable timeoutRunnable = new ActionRunnable(12, this);
    public int showCount = 0;

    /**
     * Creating the object is enough to start receiving both callback streams; AppASController does
     * this once in onCreate.
     */
    public AppOpenASManager(AppASController appController) {
        this.appController = appController;
        this.appController.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Needs handler to have been created by the process ON_START path while the splash was
     * tracked. It clears the splash reference and starts LanguagesActivity on first launch,
     * otherwise MainActivity.
     */
    public final void openNextScreen() {
        handler.removeCallbacks(timeoutRunnable);
        splashActivity = null;

        Intent intent;
        if (AppASController.firstLaunch) {
            intent = new Intent(appController, LanguagesActivity.class);
            intent.putExtra("fromSplash", true);
        } else {
            intent = new Intent(appController, MainActivity.class);
        }
        // NEW_TASK is required to start an activity from the application context, and CLEAR_TASK
        // removes the splash from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        appController.startActivity(intent);
    }

    public final void loadAd() {

        // 4 * 3600000 ms is four hours. An ad loaded three hours ago is kept and no request is
        // made; one loaded five hours ago is replaced.
        if (appOpenAd != null && (new Date().getTime() - loadTime < (4 * 3600000L))) {
            return;
        }
        RequestBuilder requestBuilder = new RequestBuilder(5);
        ((RequestParams) requestBuilder.params).timeoutMillis = 5000; //  timeout
        Request request = new Request(requestBuilder);
        AppOpenAd.load(
                appController,
                appController.getString(R.string.admob_ad_units_app_open),
                request,
                new AppOpenLoadCallback(this, request, 0)
        );
    }


    public final void showAd() {
        // Each of the three conditions leads to loadAd, which returns early while a fresh ad
        // exists, so an ad that is only already showing is not reloaded.
        boolean isTimeLess = (new Date().getTime() - loadTime < (4 * 3600000L));
        if (isShowingAd || appOpenAd == null || !isTimeLess) {
            Log.d("771_AppOpenManager__", "Can not show ad.");
            loadAd();
            return;
        }

        Log.d("771_AppOpenManager__", "Will show ad.");
        AdShowCallback fullScreenContentCallback = new AdShowCallback(0, this);
        // Purchasers get neither a show nor a reload from this point on.
        if (!AppASController.inAppPurchased) {   //for pro user no ad showed
            if (appOpenAd != null) {

                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                // While the splash is current, the ad is shown only if no splash reference is
                // held; on any other screen it is always shown. In both cases activityCount is
                // reset to 0 first.
                if (currentActivity instanceof SplashScreenActivity) {
                    if (!(splashActivity instanceof SplashScreenActivity)) {
                        BaseAdActivity.activityCount = 0;
                        appOpenAd.show(this.currentActivity);
                    }
                } else {
                    BaseAdActivity.activityCount = 0;
                    appOpenAd.show(this.currentActivity);
                }
            }

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onActivityStarted() {

        // Runs only while a splash is tracked. The Handler is bound to the calling thread's
        // looper, which is the main thread for lifecycle events.
        if (splashActivity instanceof SplashScreenActivity) {
            handler = new Handler();
            if (!AppASController.inAppPurchased) {
                if (splashActivity != null) {

                    List<String> testDeviceIds = new ArrayList<>();
                    testDeviceIds.add("551C216BAB869A3AC6BFC0262A4221DB"); // Add your test device ID here

                    if (!Bx.Y())
                    {
                        String deviceId = DeviceIds.hashedId(splashActivity.getApplicationContext());
                        boolean isTestDevice = testDeviceIds.contains(deviceId);
                    }

                    // The consent request asks for no under-age treatment and carries no app id or
                    // debug settings.
                    ConsentRequestParams params = new ConsentRequestParams();
                    params.tagForUnderAgeOfConsent = false;
                    params.appId = null;
                    params.debugSettings = null;

                    ConsentState consentInformation = (ConsentState) ((LazyProvider) ConsentComponents.of(splashActivity).infoProvider).get();


                    ConsentStepListener onConsentFormLoadSuccessListener = new ConsentStepListener(this, consentInformation, splashActivity, 0);
                    ConsentFailureListener onConsentFormLoadFailureListener = new ConsentFailureListener(8);

                    // Request a consent info update on the updater's executor
                    synchronized (consentInformation.lock) {
                        consentInformation.updateRequested = true;
                    }
                    ConsentUpdater updater = consentInformation.updater;
                    ConsentRequestTask requestTask = new ConsentRequestTask(updater, splashActivity, params, onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener, 3);
                    updater.executor.execute(requestTask);

                }
            } else {
                // Purchasers skip consent and ads. The timeout runnable is posted one second later
                // on the same handler, and stopping or destroying any activity cancels it.
                handler.postDelayed(timeoutRunnable, 1000);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResumed() {
        // Resumes of the splash are ignored. Elsewhere an ad is tried only when the user has not
        // purchased and both static flags are set; otherwise bannersEnabled is switched on, so the
        // next resume can try, provided showInterstitial is true.
        if (!(currentActivity instanceof SplashScreenActivity)) {   //show only other than splash
            if (!AppASController.inAppPurchased && BaseAdActivity.showInterstitial && BaseAdActivity.bannersEnabled) {
                showAd();
            } else {
                BaseAdActivity.bannersEnabled = true;
            }
        }
    }

    // --- Abstract Method Implementations ---
    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        // Both the started and the resumed events record the activity, so currentActivity is the
        // latest one to reach either state.
        currentActivity = activity;
        if (activity instanceof BaseAdActivity) {
            BaseAdActivity showAdActivity = (BaseAdActivity) activity;
        }
        if (activity instanceof SplashScreenActivity) {
            splashActivity = (SplashScreenActivity) activity;
        }
    }


    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
        if (activity instanceof BaseAdActivity) {
            BaseAdActivity showAdActivity = (BaseAdActivity) activity;
        }
        if (activity instanceof SplashScreenActivity) {
            splashActivity = (SplashScreenActivity) activity;
        }
    }


    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // Destroying any activity clears both currentActivity and splashActivity, not only the
        // recorded one, and cancels the pending timeout.
        currentActivity = null;
        if (handler != null)
            handler.removeCallbacks(timeoutRunnable);
        splashActivity = null;
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        // Stopping also drops the splash reference, so once the splash has left the screen, showAd
        // finds no splash held.
        if (handler != null)
            handler.removeCallbacks(timeoutRunnable);
        splashActivity = null;
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }


}
