// Stand-in for UMP's ConsentForm (not served on Maven): show dismisses at once (posted).
package consentcore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.FormDismissListener;

public final class LoadedForm {
    public void show(Activity activity, FormDismissListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.runStep(null));
    }
}
