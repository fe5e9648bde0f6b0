package actions;

import android.view.View;
import android.widget.ImageView;

import com.example.mybeddesigns.AdsPlugin.AppOpenASManager;
import com.example.mybeddesigns.MainActivity;

/**
 * A posted action chosen by code: 12 leaves the splash (target AppOpenASManager), 13 shows the
 * sale dialog's close button (target ImageView), 17 pulses the upgrade button (target MainActivity).
 */
public final class ActionRunnable implements Runnable {
    public final int code;
    public final Object target;

    public ActionRunnable(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (code) {
            case 12:
                ((AppOpenASManager) target).openNextScreen();
                return;
            case 13:
                ((ImageView) target).setVisibility(View.VISIBLE);
                return;
            default: {
                MainActivity activity = (MainActivity) target;
                if (activity.upgradeButton == null || activity.fadeAnimation == null
                        || activity.isFinishing() || activity.isDestroyed()) return;
                activity.upgradeButton.startAnimation(activity.fadeAnimation);
            }
        }
    }
}
