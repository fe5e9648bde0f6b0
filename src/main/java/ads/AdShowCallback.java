/*
 * Handles the end of a full-screen ad, with the behavior picked by mode. Mode 0 treats target as
 * an AppOpenASManager: dismissal, a failed show and the shown event all clear the manager's held
 * ad and update the static showing flag. Dismissal also leaves the splash screen and starts the
 * next load. Any other mode treats target as a DialogDismissListener whose host is an
 * ImagePreviewActivity. For that mode, dismissal and a failed show both save the preview bitmap,
 * so the save happens whether or not the ad appeared.
 */
package ads;

import android.util.Log;
import android.widget.Toast;

import com.example.mybeddesigns.AdsPlugin.AppOpenASManager;
import com.example.mybeddesigns.ImagePreviewActivity;
import com.example.mybeddesigns.SplashScreenActivity;

import java.io.IOException;

import adsdk.ShowError;

import dialogs.DialogDismissListener;

import fullscreen.ScreenContentCallback;

public final class AdShowCallback extends ScreenContentCallback {
    /**
     * Picks the branch in every callback: 0 means target is an AppOpenASManager, and any other
     * value means it is a DialogDismissListener; a mismatch throws ClassCastException at the cast.
     */
    public final int mode;
    public final Object target;

    public AdShowCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAdDismissed() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
            {
                AppOpenASManager manager = (AppOpenASManager) target;
                // The dismissed ad is dropped and the static flag reset before loadAd runs, so the
                // manager no longer holds the spent ad when the next fetch begins.
                manager.appOpenAd = null;
                AppOpenASManager.isShowingAd = false;
                Log.d("dedovaluebhai_1", "" + manager.splashActivity);
                // instanceof is false for null, so a manager with no splash activity skips
                // navigation but still reloads below.
                if (manager.splashActivity instanceof SplashScreenActivity) {
                    Log.d("dedovaluebhai_2", "" + manager.splashActivity);
                    manager.openNextScreen();
                }
                // Runs on every mode-0 dismissal, whether or not navigation happened.
                manager.loadAd();
                return;
            }
            default:
            {
                DialogDismissListener listener = (DialogDismissListener) target;
                // The host must be an ImagePreviewActivity; any other host type throws
                // ClassCastException here.
                ImagePreviewActivity activity = (ImagePreviewActivity) listener.host;
                // A null bitmap skips the save and goes straight to the failure toast.
                if (activity.previewBitmap != null) {
                    System.out.println("asssssssssss" + ((ImagePreviewActivity) listener.host).previewBitmap);
                    // A failed save is reported with the same toast as a missing bitmap.
                    try {
                        ImagePreviewActivity.saveBitmap((ImagePreviewActivity) ((DialogDismissListener) target).host, ((ImagePreviewActivity) ((DialogDismissListener) target).host).previewBitmap);
                    } catch (IOException e) {
                        Toast.makeText(activity.appContext, "Couldn't Saved", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity.appContext, "Couldn't Saved", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShow(ShowError error) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
            {
                // Unlike dismissal, a failed show neither navigates nor calls loadAd, so this
                // branch leaves the manager with no ad and starts no new load.
                AppOpenASManager.isShowingAd = false;
                AppOpenASManager manager = (AppOpenASManager) target;
                manager.appOpenAd = null;
                Log.d("771_AS_AppOpenManager__", "Failed : " + error.message);
                boolean isSplash = manager.splashActivity instanceof SplashScreenActivity;
                return;
            }
            default:
            {
                DialogDismissListener listener = (DialogDismissListener) target;
                ImagePreviewActivity activity = (ImagePreviewActivity) listener.host;
                // Same save-or-toast logic as onAdDismissed, so the bitmap is still saved when the
                // ad could not be displayed.
                if (activity.previewBitmap != null) {
                    System.out.println("asssssssssss" + ((ImagePreviewActivity) listener.host).previewBitmap);
                    try {
                        ImagePreviewActivity.saveBitmap((ImagePreviewActivity) ((DialogDismissListener) target).host, ((ImagePreviewActivity) ((DialogDismissListener) target).host).previewBitmap);
                    } catch (IOException e) {
                        Toast.makeText(activity.appContext, "Couldn't Saved", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity.appContext, "Couldn't Saved", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public final void onAdShown() {
        switch (mode) {
            case 0:
                // In mode 0 the flag goes up and the held reference is cleared as soon as the ad
                // is on screen; other modes ignore this event.
                AppOpenASManager.isShowingAd = true;
                ((AppOpenASManager) target).appOpenAd = null;
                return;
            default:
                return;
        }
    }
}
