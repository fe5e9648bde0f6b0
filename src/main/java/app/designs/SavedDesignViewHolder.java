/*
 * Handles taps on one saved design card. Unchecking its toggle removes that URL from
 * SavedDesignActivity.favoriteUrls, saves the list and refreshes the saved list. Tapping the card
 * opens the preview for that position, or on every third card tap shows an interstitial instead.
 * The listener from SavedDesignAdapter must be a SavedDesignActivity, or the cast fails.
 */
package app.designs;

import app.ads.BaseAdActivity;
import app.ads.PositionTask;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.example.mybeddesigns.R;
import com.example.mybeddesigns.SavedDesignActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class SavedDesignViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView imageView;
    public final ToggleButton favoriteToggle;
    public final TextView titleView;
    public final SavedDesignAdapter adapter;

    public SavedDesignViewHolder(SavedDesignAdapter adapter, View i) {
        super( i );
        this.adapter=adapter;
        imageView = i.findViewById(R.id.design_image_grid_item_image_id);
        favoriteToggle = i.findViewById(R.id.favorite_toggle_id);
        titleView = i.findViewById(R.id.design_title_id);
        MaterialCardView layoutButton = i.findViewById(R.id.grid_item_parent_id);

        favoriteToggle.setOnClickListener(this);
        layoutButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
            SavedDesignActivity listener = (SavedDesignActivity) adapter.listener;
            // Taken at click time; it indexes favoriteUrls when the toggle is tapped and is passed
            // to openPreview when the card is tapped.
            int position=getAdapterPosition();
            if (v instanceof ToggleButton) {
                ToggleButton toggleButton=((ToggleButton)v);
                if (!toggleButton.isChecked()) {
                    ArrayList favoriteUrls = listener.favoriteUrls;
                    // Removes by value, so only the first equal URL goes. getAdapterPosition() has
                    // to be valid in favoriteUrls.
                    favoriteUrls.remove(favoriteUrls.get(position));
                    listener.favoriteStore.saveDesignList(favoriteUrls);
                }
                // refresh the saved list
                listener.designAdapter.notifyDataSetChanged();
            }
            else{
                // savedCount is static, so every holder shares one count of card taps. For
                // example, taps 3, 6 and 9 show the dialog, and every other tap opens the preview
                // directly.
                SavedDesignActivity.savedCount++;
                if (SavedDesignActivity.savedCount % 3 == 0) {
                    // Passes 1 as PositionTask's third argument, where DesignViewHolder passes 0.
                    BaseAdActivity.showInterstitialDialog(listener,new PositionTask(listener,position,1));
                    return;
                }
                listener.openPreview(position);
            }
        }

    }


}
