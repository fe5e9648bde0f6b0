// Stand-in for UMP's ConsentInformation (not served on Maven): consent is NOT_REQUIRED (1) once the
// info is loaded, UNKNOWN (0) before; ads may always be requested; there is never a form.
package consentcore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

import consent.ConsentUpdater;

public final class ConsentState {
    /** The cached consent form, if one is available. */
    public static final class FormCache {
        public final AtomicReference<LoadedForm> formRef = new AtomicReference<>();
    }

    /** Where the update stores what it learned. */
    public static final class Storage {
        public final SharedPreferences prefs;

        public Storage(Context context) {
            prefs = context.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
        }
    }

    public final Object lock = new Object();
    public boolean infoLoaded;
    public boolean updateRequested;
    public final FormCache formCache = new FormCache();
    public final Storage storage;
    public final ConsentUpdater updater = new ConsentUpdater(this);

    public ConsentState(Context context) {
        storage = new Storage(context);
    }

    public int getConsentStatus() {
        synchronized (lock) {
            return infoLoaded ? 1 : 0;
        }
    }

    public boolean canRequestAds() {
        return true;
    }
}
