/*
 * Full-screen ad callback that opens the preview for a stored list position once the ad is
 * dismissed or fails to show. Mode 0 casts the target to DesignListActivity, and every other mode
 * casts it to SavedDesignActivity. The mode must therefore match the activity that created the
 * task, or the cast throws ClassCastException.
 */
package app.ads;

import fullscreen.ScreenContentCallback;

import com.example.mybeddesigns.DesignListActivity;
import com.example.mybeddesigns.SavedDesignActivity;

public final class PositionTask extends ScreenContentCallback {
    public final BaseAdActivity target;
    public final int position;
    public final int mode;

    public PositionTask(final BaseAdActivity target, final int position, final int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onAdDismissed() {
        final int mode = this.mode;
        final int position = this.position;
        final BaseAdActivity target = this.target;
        switch (mode) {
            case 0: {
                ((DesignListActivity) target).openPreview(position);
                break;
            }
            default: {
                ((SavedDesignActivity) target).openPreview(position);
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShow(final adsdk.ShowError error) {
        final int mode = this.mode;
        final int position = this.position;
        final BaseAdActivity target = this.target;
        switch (mode) {
            case 0: {
                ((DesignListActivity) target).openPreview(position);
                break;
            }
            default: {
                ((SavedDesignActivity) target).openPreview(position);
                break;
            }
        }
    }
}
