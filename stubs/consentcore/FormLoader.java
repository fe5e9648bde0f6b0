// Stand-in for UMP's loadConsentForm (not served on Maven): no form is ever available, so the
// failure listener gets code 3, posted to the main looper.
package consentcore;

import android.os.Handler;
import android.os.Looper;

import consent.FormDismissListener;
import consent.FormLoadListener;
import consentmodel.ConsentError;

public final class FormLoader {
    public void load(FormLoadListener success, FormDismissListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> failure.runStep(new ConsentError(3, "No available form.")));
    }
}
