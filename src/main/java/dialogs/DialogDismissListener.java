package dialogs;

import android.app.Dialog;
import android.view.View;

import ads.AdShowCallback;

import app.ads.BaseAdActivity;

import com.example.mybeddesigns.ImagePreviewActivity;

/**
 * Mode 2, the download dialog's close button: dismiss, then the interstitial, after which
 * AdShowCallback saves the host's bitmap.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Object host;
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener(Object host, int mode, Dialog dialog) {
        this.host = host;
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        BaseAdActivity.showInterstitialDialog((ImagePreviewActivity) host, new AdShowCallback(1, this));
    }
}
