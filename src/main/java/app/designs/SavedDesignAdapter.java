package app.designs;

import I1.o_2;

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

import g6.z_2;

import java.util.ArrayList;

import s0.E_2;
import s0.d0_2;

import y1.n_2;
import y1.u_2;

/**
 * Grid adapter for saved designs. Rows are titled by their 1-based place, not by design name.
 */
public final class SavedDesignAdapter extends E_2 {
    public Context context;
    public LayoutInflater inflater;
    public ArrayList items;
    public SavedListCallbacks listener;
    @Override
    public final void e(d0_2 holder, int position) {
        SavedDesignViewHolder viewHolder=(SavedDesignViewHolder)holder;
        String imageUrl=((String)items.get(position));
        // Position 0 shows as "<saved_design_title> 1".
        String designName=context.getString(R.string.saved_design_title) + " "+(position+1);
        viewHolder.titleView.setText(designName);
        ImageView imageView=viewHolder.imageView;
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // Load image from URL
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.d(context)
                    .i(Drawable.class)
                    .z(imageUrl)
                    .j(R.drawable.thumbnail_image_placeholder_grey))
                    .e();
            o_2.a();
            z_2.e(imageView);
            // Pick the transformation from the ImageView's scale type
            E1.a_2 options = requestBuilder;
            // Only the listed scale types get a transformation, and each works on a clone, so
            // requestBuilder itself is unchanged. Any other scale type leaves options as the
            // original builder.
            if (!E1.a_2.g(requestBuilder.z, 2048) && requestBuilder.M && imageView.getScaleType() != null) {
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        options = requestBuilder.clone().h(n_2.c, new y1.h_2());
                        break;
                    case CENTER_INSIDE:
                    case FIT_XY:
                        options = requestBuilder.clone().h(n_2.b, new y1.i_2());
                        options.X = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = requestBuilder.clone().h(n_2.a, new u_2());
                        options.X = true;
                        break;
                    default:
                        break;
                }
            }
            // Pick the target from the class the request is decoded to
            Class transcodeClass = requestBuilder.b0;
            F1.b_2 target;
            // A Bitmap class gets target kind 0 and any Drawable subclass gets kind 1. Every other
            // class throws before a load starts.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new F1.b_2(imageView, 0);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new F1.b_2(imageView, 1);
            }
            requestBuilder.y(target, options);
            Log.d("jordanlist",imageUrl);
        } else {
            // If no valid URL, clear the ImageView
            imageView.setImageResource(0); // Clear the ImageView to avoid showing previous images
        }
        // Every row in this list is shown as a favorite. The holder's onClick only removes an item
        // once its toggle is unchecked.
        viewHolder.favoriteToggle.setChecked(true);
    }

    @Override
    public final d0_2 f(RecyclerView parent, int viewType) {
        View view=inflater.inflate(R.layout.design_image_grid_item, parent, false);
        SavedDesignViewHolder holder=new SavedDesignViewHolder(SavedDesignAdapter.this, view);
        return holder;
    }
    @Override
    public final int a() {
        return items.size();
    }
}
