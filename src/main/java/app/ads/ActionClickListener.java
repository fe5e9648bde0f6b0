package app.ads;

import android.view.View;

import com.example.mybeddesigns.MainActivity;

/** 0: the upgrade button buys remove_ads; 1-3: the exit dialog's icons (exit, rate, cancel). */
public final class ActionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public ActionClickListener(final MainActivity activity, final int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                activity.purchaseProduct(false);
                return;
            case 1:
                activity.finishAffinity();
                return;
            case 2:
                activity.rateASAUs(null);
                return;
            default:
                MainActivity.adDialog.dismiss();
        }
    }
}
