package callbacks;

import android.util.Log;

import consent.FormDismissListener;

import consentmodel.ConsentError;

/**
 * Failure listener of the consent info update (mode 8). It only logs.
 */
public final class ConsentFailureListener implements FormDismissListener {
    public final int mode;

    public ConsentFailureListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void runStep(ConsentError error) {
        Log.w("TAGSplashConsentDi_", "Consent update failed: " + (error == null ? null : error.code + ": " + error.message));
    }
}
