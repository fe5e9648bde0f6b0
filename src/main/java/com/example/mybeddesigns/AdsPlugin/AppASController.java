/*
 * Application subclass that, when the process starts, publishes itself and its context as statics,
 * reads the purchase, credit-dialog and first-launch flags from preferences, starts Mobile Ads
 * initialization and creates the app-open ad manager. Initialization goes through the shared
 * MobileAdsState: listeners are queued under its listener lock, and the manager setup runs under
 * its settings lock. The static loadNativeAd builds an ad loader for one unit, attaches the
 * caller's callback for both native-ad and ad events, and sends the request.
 */
package com.example.mybeddesigns.AdsPlugin;

import ads.AdsInitListener;

import adsapi.AdLoaderHandle;
import adsdk.Request;
import adsapi.RequestConfig;

import adsclient.AdListenerWrapper;
import adsclient.AdLoaderBuilderCall;
import adsclient.AdLoaderBuilderRemote;
import adsclient.AdsFlags;
import adsclient.ClientRegistry;
import adsclient.FallbackLoader;
import adsclient.FallbackLoaderBuilder;
import adsclient.InitCompleteListener;
import adsclient.InitTask;
import adsclient.MobileAdsState;
import adsclient.RequestConfigParcel;
import adsclient.RequestConverter;
import adsclient.RequestData;

import adsutil.AdsExecutors;
import adsutil.AdsLog;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media.b_2;

import app.prefs.PreferenceHelper;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.ads.D8;
import com.google.android.gms.internal.ads.Qb;
import com.google.android.gms.internal.ads.c9;
import com.google.android.gms.internal.ads.ra;

import nativeads.NativeLoadListener;

public class AppASController extends Application {

    public static boolean firstLaunch;
    public static boolean inAppPurchased;
    public static AppASController instance;
    public static Context appContext;
    public static boolean creditDialogShown = false;
    public static final PreferenceHelper preferences = new PreferenceHelper();

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        appContext = this.getApplicationContext();
        // Defaults apply when a key is missing, so a fresh install reads as not purchased, dialog
        // not shown and first launch true. AppOpenASManager reads firstLaunch and inAppPurchased
        // from these statics.
        inAppPurchased = preferences.getBoolean(appContext, "is_in_app_purchased", false);
        creditDialogShown = preferences.getBoolean(appContext, "CREDIT_DIALOG_N", false);
        firstLaunch = preferences.getBoolean(appContext, "isfirsttime", true);
        // Initializing the Google Mobile Ads SDK


        AdsInitListener initListener = new AdsInitListener();
        MobileAdsState mobileAds = MobileAdsState.getInstance();
        boolean startInit = false;
        // Exactly one of three outcomes: join an initialization already running, start a new one,
        // or, when already initialized, only query the status without queuing this listener.
        synchronized (mobileAds.listenerLock) {
            if (mobileAds.initializing) {
                mobileAds.listeners.add(initListener);
            } else if (!mobileAds.initialized) {
                mobileAds.initializing = true;
                mobileAds.listeners.add(initListener);
                startInit = true;
            } else {
                mobileAds.getStatus();
            }
        }
        if (startInit) {
            synchronized (mobileAds.settingsLock) {
                try {
                    mobileAds.ensureManager(this);
                    mobileAds.manager.addInitListener(new InitCompleteListener(mobileAds));
                    mobileAds.manager.setAdapterCreator(new Qb());
                    RequestConfig requestConfiguration = mobileAds.requestConfiguration;
                    // The configuration is sent to the manager only when the child-directed or
                    // under-age tag differs from -1.
                    if (requestConfiguration.childDirectedTag != -1 || requestConfiguration.underAgeTag != -1) {
                        try {
                            mobileAds.manager.setRequestConfiguration(new RequestConfigParcel(requestConfiguration));
                        } catch (RemoteException e) {
                            AdsLog.error("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                }
                D8.a(this);
                // The first branch whose two conditions both hold decides where initialization
                // runs: the background executor, then the secondary executor, otherwise the
                // calling thread.
                if ((Boolean) c9.a.n() && (Boolean) AdsFlags.instance.registry.get(D8.ya)) {
                    AdsLog.debug("Initializing on bg thread");
                    AdsExecutors.backgroundExecutor.execute(new InitTask(mobileAds, this, 0));
                } else if ((Boolean) c9.b.n() && (Boolean) AdsFlags.instance.registry.get(D8.ya)) {
                    AdsExecutors.secondaryExecutor.execute(new InitTask(mobileAds, this, 1));
                } else {
                    AdsLog.debug("Initializing on calling thread");
                    mobileAds.initializeOnCurrentThread(this);
                }
            }
        }

        // The manager is not stored here. Its constructor registers it for activity and process
        // lifecycle callbacks, and those registrations keep it reachable.
        new AppOpenASManager(instance);

    }


    /**
     * adRequest must be non-null because its data is read below. Failures are only logged here,
     * and this method never invokes the callback itself.
     */
    public static void loadNativeAd( Context context, String adUnitId, Request adRequest,  NativeLoadListener callback) {
        Preconditions.checkNotNull(context, "context cannot be null");
        ClientRegistry registry = ClientRegistry.instance;
        b_2 clientApi = registry.clientApi;
        Qb adapterCreator = new Qb();
        AdLoaderBuilderRemote loaderBuilder = (AdLoaderBuilderRemote)(new AdLoaderBuilderCall(clientApi, context, adUnitId, adapterCreator)).obtain(context, false);

        try {
            loaderBuilder.addNativeAdListener(new ra(1, callback));
        } catch (RemoteException e) {
            AdsLog.warn("Failed to add google native ad listener", e);
        }

        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(callback));
        } catch (RemoteException e) {
            AdsLog.warn("Failed to set AdListener.", e);
        }

        AdLoaderHandle builder;
        // If building fails, a fallback loader is put in its place so the loadAds call below still
        // has a target.
        try {
            builder = new AdLoaderHandle(context, loaderBuilder.build());
        } catch (RemoteException e) {
            AdsLog.error("Failed to build AdLoader.", e);
            FallbackLoaderBuilder fallbackBuilder = new FallbackLoaderBuilder();
            builder = new AdLoaderHandle(context, new FallbackLoader(fallbackBuilder));
        }
        RequestData adRequest1 = adRequest.data;
        try {
            builder.loader.loadAds(RequestConverter.toParcel(builder.context, adRequest1), 1);
        } catch (RemoteException e) {
            AdsLog.error("Failed to load ads.", e);
        }


    }
}
