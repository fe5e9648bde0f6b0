/*
 * Drives the exit dialog's banner from its load result. On success the given view appears and
 * dismisses the shared static dialog when clicked. On failure the activity's banner, the dialog's
 * ad container and that view are all hidden.
 */
package app.ads;

import android.view.View;

import adsdk.LoadError;

import com.example.mybeddesigns.MainActivity;
import com.example.mybeddesigns.R;
import com.google.android.gms.ads.AdListener;

/** The exit dialog's banner: loaded shows the skip button, failed hides the banner parts. */
public final class BannerAdListener extends AdListener {
    public final MainActivity activity;
    public final int mode;
    public final View view;

    public BannerAdListener(final MainActivity activity, final int mode, final View view) {
        this.activity = activity;
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAdLoaded() {
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> MainActivity.adDialog.dismiss());
    }

    @Override
    public final void onAdFailedToLoad(final LoadError error) {
        // All three are hidden so no empty ad space stays in the dialog.
        activity.adView.setVisibility(View.GONE);
        MainActivity.adDialog.findViewById(R.id.adContainer).setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }
}
