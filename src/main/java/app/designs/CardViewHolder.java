/*
 * Holds the image, title and card views of one app icon row; AppIconAdapter binds the row and
 * ImageTarget fills the image with a bitmap.
 */
package app.designs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields are left unset here; AppIconAdapter.onCreateViewHolder fills them after construction.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView imageView;
    public MaterialCardView cardView;
    public CardViewHolder(View i) {
        super(i);

    }
}
