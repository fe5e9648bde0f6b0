/*
 * Last link of the app-open fallback chain. A failure only clears the manager's ad and logs, so no
 * further retry starts from here. A success stores the ad and its load time, and shows it on the
 * splash screen for users without the purchase, as AppOpenLoadCallback does.
 */
package ads;

import android.util.Log;

import com.example.mybeddesigns.AdsPlugin.AppASController;
import com.example.mybeddesigns.AdsPlugin.AppOpenASManager;
import com.example.mybeddesigns.SplashScreenActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import adsdk.LoadError;

public final class NormalFloorLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenASManager manager;

    public NormalFloorLoadCallback(AppOpenASManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        AppOpenASManager manager = this.manager;
        // Leaves the manager without an ad once all three floors have failed.
        manager.appOpenAd = null;
        Log.e("771_fetchAdNormalFloor", "Failed: " + error.message);
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        AppOpenASManager manager = this.manager;
        manager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
        // The ad is shown only on the splash screen and when no purchase was made; otherwise it is
        // only stored.
        if (manager.currentActivity instanceof SplashScreenActivity && !AppASController.inAppPurchased) {
            manager.showAd();
        }
        Log.d("7_fetchAdNormalFloor", "Succeed Normal ad loaded");
    }
}
