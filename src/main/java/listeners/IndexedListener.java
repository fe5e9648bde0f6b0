package listeners;

import android.util.Log;

import consent.FormDismissListener;

import consentmodel.ConsentError;

/**
 * Failure listener of the consent form load (mode 9). It only logs.
 */
public final class IndexedListener implements FormDismissListener {
    public final int mode;

    public IndexedListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void runStep(ConsentError error) {
        Log.w("TAGSplashConsentDi_", "Consent form failed to load: " + (error == null ? null : error.code + ": " + error.message));
    }
}
