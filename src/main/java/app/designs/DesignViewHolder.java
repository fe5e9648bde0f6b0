/*
 * Wires the favorite toggle and the card body of one design grid card to a shared click handler.
 * The handler casts the adapter's listener to DesignListActivity and works on its favoriteUrls,
 * imagePaths and designStore. A toggle tap adds or removes the path at the holder's adapter
 * position and saves the whole list. A card tap opens a preview; on every fourth card tap, counted
 * by a shared counter, it shows an interstitial instead.
 */
package app.designs;

import app.ads.BaseAdActivity;
import app.ads.PositionTask;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.example.mybeddesigns.DesignListActivity;
import com.example.mybeddesigns.R;
import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

public final class DesignViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView imageView;
    public final ToggleButton favoriteToggle;
    public final TextView titleView;
    public final DesignAdapter adapter;
    public DesignViewHolder(DesignAdapter adapter, View i) {
        super( i );
        this.adapter=adapter;
        imageView = i.findViewById(R.id.design_image_grid_item_image_id);
        favoriteToggle = i.findViewById(R.id.favorite_toggle_id);
        titleView = i.findViewById(R.id.design_title_id);
        MaterialCardView layoutButton = i.findViewById(R.id.grid_item_parent_id);

        // Both views use this object as their listener, and onClick tells them apart by the view's
        // type.
        favoriteToggle.setOnClickListener(this);
        layoutButton.setOnClickListener(this);

    }
    @Override
    public final void onClick(View v) {

        if (adapter.listener != null) {
            // The cast needs listener to be a DesignListActivity; any other ListCallbacks
            // implementation throws ClassCastException.
            DesignListActivity listener= (DesignListActivity) adapter.listener;

            // Read at click time, so the index matches the row's current place in the adapter.
            int position=getAdapterPosition();

            Log.d("CHECKVIEWLOG", "" + v.toString());
            if (v instanceof ToggleButton ) {
                Log.i("Jordan","here 1");
                ToggleButton toggleButton=(ToggleButton)v;
                // isChecked already reflects the state after this tap.
                if (toggleButton.isChecked()) {
                    listener.favoriteUrls.add((String) listener.imagePaths.get(position));
                    // The whole favorites list is saved on every change, not just the added path.
                    listener.designStore.saveDesignList(listener.favoriteUrls);
                    Toast.makeText(listener.activeActivity,"Added to Favorites",Toast.LENGTH_SHORT).show();
                }
                else {
                    listener.favoriteUrls.remove(listener.imagePaths.get(position));
                    listener.designStore.saveDesignList(listener.favoriteUrls);
                    Toast.makeText(listener.activeActivity,"Removed from Favorites",Toast.LENGTH_SHORT).show();

                }

            }
            else if(v instanceof MaterialCardView) {
                // activityCount is static on BaseAdActivity, so taps counted elsewhere share the
                // same cycle. For example, taps 1 to 3 open the preview, tap 4 shows the dialog,
                // and tap 8 shows it again.
                BaseAdActivity.activityCount++;
                if (BaseAdActivity.activityCount % 4 == 0) {
                    // The position goes into a PositionTask with 0 as its third argument, and the
                    // return skips the direct openPreview call.
                    BaseAdActivity.showInterstitialDialog(listener,new PositionTask(listener,position,0));
                    return;
                }
                listener.openPreview(position);
            }
        }
    }
}
