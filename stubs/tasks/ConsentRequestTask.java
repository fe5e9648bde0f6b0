// Stand-in for UMP's consent-info update request (not served on Maven): it always succeeds, stores
// privacy options NOT_REQUIRED, marks the info loaded and posts success to the main looper.
package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentUpdater;
import consent.FormDismissListener;
import consentcore.ConsentState;
import consentparams.ConsentRequestParams;

public final class ConsentRequestTask implements Runnable {
    public final ConsentUpdater updater;
    public final Activity activity;
    public final ConsentRequestParams params;
    public final FormDismissListener success;
    public final FormDismissListener failure;
    public final int mode;

    public ConsentRequestTask(ConsentUpdater updater, Activity activity, ConsentRequestParams params,
                              FormDismissListener success, FormDismissListener failure, int mode) {
        this.updater = updater;
        this.activity = activity;
        this.params = params;
        this.success = success;
        this.failure = failure;
        this.mode = mode;
    }

    @Override
    public void run() {
        ConsentState state = updater.state;
        state.storage.prefs.edit().putString("privacy_options_requirement_status", "NOT_REQUIRED").apply();
        synchronized (state.lock) {
            state.infoLoaded = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> success.runStep(null));
    }
}
