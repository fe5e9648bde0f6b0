// Stand-in for Google's native templates TemplateView (source-only, not on Maven): shows a native
// ad's headline as text, on the style's background.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import templates.TemplateStyle;

public class TemplateView extends FrameLayout {
    private TemplateStyle styles;
    private TextView headlineView;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStyles(TemplateStyle styles) {
        this.styles = styles;
        if (styles.background != null) setBackground(styles.background);
    }

    /**
     * Only the headline is shown, unlike the real TemplateView, which also fills icon, body, media
     * and call-to-action.
     */
    public void setNativeAd(NativeAd ad) {
        if (headlineView == null) {
            headlineView = new TextView(getContext());
            addView(headlineView);
        }
        headlineView.setText(ad.headline);
    }
}
