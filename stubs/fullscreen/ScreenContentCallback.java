// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served on Maven).
package fullscreen;

import adsdk.ShowError;

public abstract class ScreenContentCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(ShowError error) {
    }

    public void onAdShown() {
    }
}
