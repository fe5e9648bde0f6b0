// Stand-in for Google Mobile Ads' AdView, the banner (not served on Maven). b(Request) loads: the
// answer is posted to the main looper and goes to the listener set by then; once loaded it shows
// one plain line, "Test ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import adsdk.LoadError;
import adsdk.Request;

public class AdView extends FrameLayout {
    private AdListener listener;
    private TextView adLine;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** loadAd. */
    public void b(Request request) {
        boolean fail = LoadError.forceNoFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!fail && adLine == null) {
                adLine = new TextView(getContext());
                adLine.setText("Test ad");
                addView(adLine);
            }
            if (listener == null) return;
            if (fail) {
                listener.onAdFailedToLoad(LoadError.noFill());
            } else {
                listener.onAdLoaded();
            }
        });
    }
}
