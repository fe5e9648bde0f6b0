/*
 * Shows LanguageItem entries as cards, each with an icon and a title, and highlights the card at
 * selectedPosition. Each bind loads the icon as a Bitmap through Glide and hands it to an
 * ImageTarget of type 1, which writes it into the CardViewHolder's image view. The Glide signature
 * joins the current night-mode bits with a key taken from the app's versionCode, so a theme switch
 * or an app update gives a different cache key and the icon is decoded again. Clicks go to a
 * CardClickListener, which gets the adapter, the holder and the item.
 */
package app.designs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.LanguageItem;
import app.theme.ThemeColors;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.example.mybeddesigns.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.prefs.PreferenceHelper;

import android.view.ViewGroup;

public final class AppIconAdapter extends RecyclerView.Adapter {
    /**
     * Index of the highlighted card; a value that matches no row leaves every card in the default
     * color.
     */
    public int selectedPosition;
    public PreferenceHelper preferences;
    public ArrayList items;
    public Context context;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder viewHolder = (CardViewHolder) holder;
        LanguageItem item = (LanguageItem) items.get(position);
        Context context = this.context;

        // asBitmap() makes the loaded resource a Bitmap, which is the type ImageTarget's non-zero
        // branch casts to.
        RequestBuilder requestBuilder = Glide.with(context).asBitmap();
        RequestBuilder loadRequest = requestBuilder.load((Object) item.icon);
        Context glideContext = context;
        // Applying the context theme lets resource icons be decoded with the current theme's
        // attributes.
        RequestBuilder themedRequest = (RequestBuilder) loadRequest.theme(glideContext.getTheme());

        // Signature key: the app version, cached per package name
        String packageName = glideContext.getPackageName();
        ConcurrentHashMap versionKeys = new ConcurrentHashMap();
        com.bumptech.glide.load.Key versionKey = (com.bumptech.glide.load.Key) versionKeys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = glideContext.getPackageManager().getPackageInfo(glideContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + glideContext.getPackageName(), e);
                packageInfo = null;
            }
            // When package info can't be read, a random UUID is used instead, so that bind's key
            // matches no earlier key.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            com.bumptech.glide.signature.ObjectKey newKey = new com.bumptech.glide.signature.ObjectKey(version);
            // putIfAbsent returns the key another caller already stored; the new key is used only
            // when it returns null.
            versionKey = (com.bumptech.glide.load.Key) versionKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // night mode bits of the current configuration
        int nightMode = glideContext.getResources().getConfiguration().uiMode & 0x30;
        // The signature string joins the masked night value and the version key with a colon, so
        // the same icon gets separate cache entries for light and dark configurations.
        RequestBuilder loadTargetTrigger = (RequestBuilder) themedRequest.signature(new com.bumptech.glide.signature.ObjectKey(nightMode + ":" + versionKey));
        loadTargetTrigger.into(new ImageTarget(viewHolder,1));
        viewHolder.titleView.setText(item.title);

        int selected = this.selectedPosition;
        MaterialCardView cardView = viewHolder.cardView;
        // Only the card whose position equals selectedPosition gets the selected color. Every
        // other card is set back to the default, because a recycled holder keeps the color of its
        // previous row.
        cardView.setCardBackgroundColor(position == selected ? ThemeColors.selectedColor(context) : ThemeColors.defaultColor(context));
        // A new listener is made on each bind, so a click stays tied to this row's current item.
        cardView.setOnClickListener(new CardClickListener(this, viewHolder, item, 0));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are looked up here, not in CardViewHolder's constructor, so the holder's fields
        // stay null until this method fills them.
        View i = LayoutInflater.from(this.context).inflate(R.layout.card_bunch_name, parent, false);
        CardViewHolder holder = new CardViewHolder(i);
        holder.imageView = (ImageView) i.findViewById(R.id.iconImageView);
        holder.titleView = (TextView) i.findViewById(R.id.iconTextView);
        holder.cardView = (MaterialCardView) i.findViewById(R.id.iconItemParentLayout);
        return holder;
    }

    @Override
    public final int getItemCount() {
        // The count reads items directly, so items must be set before the adapter is attached.
        return items.size();
    }
}
