/*
 * A Runnable, meant to be posted with a delay, that hides a dialog's wait text and shows its close
 * button. The activity, the views and the mode are fixed at construction.
 */
package dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Reveals a non-cancelable dialog's close button and hides its wait text. */
public final class DelayedDialogCountdown implements Runnable {
    public final Activity activity;
    public final ImageView closeButton;
    public final TextView waitText;
    public final int mode;

    public DelayedDialogCountdown(Activity activity, ImageView closeButton, TextView waitText, int mode) {
        this.activity = activity;
        this.closeButton = closeButton;
        this.waitText = waitText;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // When the activity is finishing, nothing happens, so views of a closing window are not
        // touched.
        if (activity.isFinishing()) return;
        waitText.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
    }
}
