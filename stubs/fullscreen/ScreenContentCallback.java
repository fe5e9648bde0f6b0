// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served on Maven). The app-open and
// interstitial stand-ins show an ad through postShownThenDismissed.
package fullscreen;

import android.os.Handler;
import android.os.Looper;

import adsdk.ShowError;

public abstract class ScreenContentCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(ShowError error) {
    }

    public void onAdShown() {
    }

    /** Reports a full-screen ad shown, then dismissed, each posted to the main looper. */
    public static void postShownThenDismissed(ScreenContentCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) callback.onAdShown();
        });
        handler.post(() -> {
            if (callback != null) callback.onAdDismissed();
        });
    }
}
