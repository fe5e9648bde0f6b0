/*
 * Receives a finished Glide load and puts it into a row's image view, choosing both the view and
 * the resource type from targetType. Type 0 expects a Drawable and a DesignViewHolder. Any other
 * type expects a Bitmap and a CardViewHolder, which matches the asBitmap() request in
 * AppIconAdapter.
 */
package app.designs;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final int targetType; // 0 for DesignViewHolder, 1 for CardViewHolder
    public final RecyclerView.ViewHolder holder;

    public ImageTarget(RecyclerView.ViewHolder holder, int targetType) {
        super();
        this.targetType = targetType;
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        switch (targetType) {
            case 0:
                Drawable drawable = (Drawable) resource;
                DesignViewHolder designHolder = (DesignViewHolder) holder;
                designHolder.imageView.setImageDrawable(drawable);
                break;
            // The casts throw ClassCastException if a non-zero target gets a Drawable or a holder
            // other than a CardViewHolder.
            default:
                Bitmap bitmap = (Bitmap) resource;
                CardViewHolder cardHolder = (CardViewHolder) holder;
                cardHolder.imageView.setImageBitmap(bitmap);
                break;
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
