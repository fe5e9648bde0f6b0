package app.ads;

import android.graphics.drawable.Drawable;

import com.example.mybeddesigns.ImagePreviewActivity;

import imagetargets.ImageTarget;

public final class DrawableTarget extends ImageTarget {
    public final ImagePreviewActivity activity;

    public DrawableTarget(final ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(final Drawable errorDrawable) {
    }

    @Override
    public final void onResourceReady(final Object o) {
        this.activity.zoomView.setImageDrawable((Drawable) o);
    }
}
