/*
 * Lists saved design URLs as grid cards, each titled with a localized saved prefix and a number
 * starting at 1, with its favorite toggle checked. Each non-empty URL is loaded as a Drawable with
 * a grey placeholder and center crop. The load then reaches the ImageView through the same steps
 * Glide's into(ImageView) takes: a main-thread check, a transformation picked from the scale type
 * when none is set, and an image view target picked from the decode class. SavedDesignViewHolder
 * handles toggle and card clicks through listener.
 */
package app.designs;

import com.bumptech.glide.util.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.mybeddesigns.R;

import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;

import android.view.ViewGroup;
import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

public final class SavedDesignAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Must be set before the first onCreateViewHolder call.
     */
    public LayoutInflater inflater;
    public ArrayList items;
    public SavedListCallbacks listener;
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedDesignViewHolder viewHolder=(SavedDesignViewHolder)holder;
        String imageUrl=((String)items.get(position));
        // Position 2, for example, shows as the prefix followed by " 3".
        String designName=context.getString(R.string.saved_design_title) + " "+(position+1);
        viewHolder.titleView.setText(designName);
        ImageView imageView=viewHolder.imageView;
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // Load image from URL
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .as(Drawable.class)
                    .load(imageUrl)
                    .placeholder(R.drawable.thumbnail_image_placeholder_grey))
                    .centerCrop();
            // Glide targets may only be started on the main thread; this call throws on any other
            // thread.
            Util.assertMainThread();
            Preconditions.checkNotNull(imageView);
            // Pick the transformation from the ImageView's scale type
            BaseRequestOptions options = requestBuilder;
            // centerCrop() above already sets a transformation, so this test normally fails and
            // options stays requestBuilder. The switch applies only to a builder with no
            // transformation set.
            if (!requestBuilder.isTransformationSet() && requestBuilder.isTransformationAllowed() && imageView.getScaleType() != null) {
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        // clone() keeps the scale-type choice off the original builder, and the
                        // optional variants skip resource types the transformation can't handle
                        // instead of failing.
                        options = requestBuilder.clone().optionalCenterCrop();
                        break;
                    case CENTER_INSIDE:
                    case FIT_XY:
                        options = requestBuilder.clone().optionalCenterInside();
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = requestBuilder.clone().optionalFitCenter();
                        break;
                    default:
                        break;
                }
            }
            // Pick the target from the class the request is decoded to
            Class transcodeClass = Drawable.class;
            com.bumptech.glide.request.target.ImageViewTarget target;
            if (Bitmap.class.equals(transcodeClass)) {
                target = new BitmapImageViewTarget(imageView);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new DrawableImageViewTarget(imageView);
            }
            ((RequestBuilder) options).into(target);
            Log.d("jordanlist",imageUrl);
        } else {
            // If no valid URL, clear the ImageView
            imageView.setImageResource(0); // Clear the ImageView to avoid showing previous images
        }
        // Every row shows as a favorite; unchecking the toggle is handled in
        // SavedDesignViewHolder.
        viewHolder.favoriteToggle.setChecked(true);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same grid item layout as DesignAdapter, so the view ids match those looked up
        // in SavedDesignViewHolder.
        View view=inflater.inflate(R.layout.design_image_grid_item, parent, false);
        SavedDesignViewHolder holder=new SavedDesignViewHolder(SavedDesignAdapter.this, view);
        return holder;
    }
    @Override
    public final int getItemCount() {
        return items.size();
    }
}
