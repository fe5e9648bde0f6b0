/*
 * Glide target that shows a loaded image in the preview activity's zoom view; clearing the load
 * leaves the view as it was.
 */
package app.ads;

import android.graphics.drawable.Drawable;

import com.example.mybeddesigns.ImagePreviewActivity;

import com.bumptech.glide.request.target.CustomTarget;

public final class DrawableTarget extends CustomTarget {
    public final ImagePreviewActivity activity;

    public DrawableTarget(final ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(final Drawable errorDrawable) {
    }

    @Override
    public final void onResourceReady(final Object o, final com.bumptech.glide.request.transition.Transition transition) {
        // The resource is cast to Drawable, so the request feeding this target must load a
        // drawable.
        this.activity.zoomView.setImageDrawable((Drawable) o);
    }
}
