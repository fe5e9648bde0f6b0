/*
 * Load callback for app-open ads that walks a fallback chain of ad unit ids. Mode 0 handles the
 * first ("high floor") request and any other mode handles the medium retry. A failure at the
 * medium step hands off to NormalFloorLoadCallback. Every success stores the ad and its load time
 * on the shared AppOpenASManager and shows it at once when the current activity is the splash
 * screen and no in-app purchase was made. Each retry reuses the same Request object.
 */
package ads;

import android.util.Log;

import com.example.mybeddesigns.AdsPlugin.AppASController;
import com.example.mybeddesigns.AdsPlugin.AppOpenASManager;
import com.example.mybeddesigns.R;
import com.example.mybeddesigns.SplashScreenActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import adsdk.LoadError;
import adsdk.Request;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    /**
     * 0 for the first request and any other value for the medium retry; it changes only log tags
     * and which fallback runs on failure.
     */
    public final int mode;
    public final AppOpenASManager manager;
    public final Request request;

    public AppOpenLoadCallback(AppOpenASManager manager, Request request, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.request = request;
    }

    /**
     * Both branches do the same work and differ only in log text.
     */
    public final void handleLoadedAd(AppOpenAd ad) {
        int mode = this.mode;
        AppOpenASManager manager = this.manager;
        switch (mode) {
            case 0:
            {
                manager.appOpenAd = ad;
                // The load moment is kept in epoch milliseconds next to the ad.
                manager.loadTime = new Date().getTime();
                // Auto-show happens only on the splash screen for users without the purchase;
                // otherwise the ad is only stored.
                if (manager.currentActivity instanceof SplashScreenActivity && !AppASController.inAppPurchased) {
                    manager.showAd();
                }
                Log.d("771_fetchAdHighFloor", "Succeed High ad loaded");
                return;
            }
            default:
            {
                manager.appOpenAd = ad;
                manager.loadTime = new Date().getTime();
                if (manager.currentActivity instanceof SplashScreenActivity && !AppASController.inAppPurchased) {
                    manager.showAd();
                }
                Log.d("771_fetchAMediumFloor", "Succeed Medium ad loaded");
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        String message = error.message;
        int mode = this.mode;
        Request request = this.request;
        AppOpenASManager manager = this.manager;
        switch (mode) {
            case 0:
            {
                Log.e("771_fetchAdHighFloor", "Failed: " + message);
                // The held ad is cleared before the retry, so the manager holds nothing while the
                // medium request is pending.
                manager.appOpenAd = null;
                // The controller serves both as the Context for the load and as the source of the
                // ad unit id resource.
                AppASController controller = manager.appController;
                // High floor failed: fall back to the medium floor
                AppOpenAd.load(controller, controller.getString(R.string.appopen_ad_floor), request, new AppOpenLoadCallback(manager, request, 1));
                return;
            }
            default:
            {
                Log.e("771_fetchAMediumFloor", "Failed: " + message);
                // After this point the chain continues only inside NormalFloorLoadCallback, which
                // does not retry again.
                manager.appOpenAd = null;
                AppASController controller = manager.appController;
                // Medium floor failed: fall back to the normal floor
                AppOpenAd.load(controller, controller.getString(R.string.appopen_normal_floor_drive), request, new NormalFloorLoadCallback(manager));
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        // Both cases call handleLoadedAd, so mode does not change what happens on success.
        switch (mode) {
            case 0:
                handleLoadedAd(ad);
                return;
            default:
                handleLoadedAd(ad);
                return;
        }
    }
}
