/*
 * Binds a list of image paths into grid cards. Each card is titled with a localized prefix and a
 * number that starts at 1. Each path is loaded as a Drawable with Glide and delivered to an
 * ImageTarget of type 0. A card's favorite toggle is checked when favorites holds the same path,
 * and click handling lives in DesignViewHolder, which reads listener from this adapter.
 */
package app.designs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.mybeddesigns.R;

import java.util.ArrayList;

import android.view.ViewGroup;

public final class DesignAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList items;
    public ArrayList favorites;
    public ListCallbacks listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DesignViewHolder viewHolder=(DesignViewHolder)holder;
        Context context=this.context;
        PreferenceManager.getDefaultSharedPreferences(context);
        // Position 0 shows as number 1, so the first card reads as the prefix followed by " 1".
        String designName=context.getString(R.string.design_path_title) + " "+(position+1);
        viewHolder.titleView.setText(designName);

        RequestBuilder requestBuilder = Glide.with(context).as(Drawable.class);

        // The item is looked up at getAdapterPosition(), while the title above uses the position
        // argument.
        int position0=viewHolder.getAdapterPosition();
        String path = (String) items.get(position0);
        RequestBuilder loadTargetTrigger = requestBuilder.load(path);
        loadTargetTrigger.into(new ImageTarget(viewHolder,0));
        Object object=items.get(viewHolder.getAdapterPosition());
        // contains compares with equals, so a favorite matches by path text, not by object
        // identity.
        boolean bool=favorites.contains(object);
        viewHolder.favoriteToggle.setChecked(bool);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets this adapter so its clicks can read listener at click time; listener can
        // therefore be set after the holders exist.
        View view=LayoutInflater.from(context).inflate(R.layout.design_image_grid_item, parent, false);
        DesignViewHolder viewHolder=new DesignViewHolder(DesignAdapter.this, view);
        return viewHolder;
    }
    @Override
    public final int getItemCount() {
        return items.size();
    }
}
