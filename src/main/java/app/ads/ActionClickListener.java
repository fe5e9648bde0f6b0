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
        if (mode == 0) {
            activity.purchaseProduct(false);
            return;
        }
        // The icons do what the text beside them does: MainClickListener 3 exit, 5 rate, 4 cancel.
        new MainClickListener(activity, mode == 1 ? 3 : mode == 2 ? 5 : 4).onClick(view);
    }
}
