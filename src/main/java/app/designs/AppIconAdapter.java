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

import app.models.IconItem;
import app.theme.ThemeColors;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.example.mybeddesigns.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import l.D_2;

import s0.E_2;
import s0.d0_2;

/**
 * Card list of icon items. Only the card at selectedPosition gets the selected color.
 */
public final class AppIconAdapter extends E_2 {
    public int selectedPosition;
    public D_2 cache;
    public ArrayList items;
    public Context context;

    @Override
    public final void e(d0_2 holder, int position) {
        CardViewHolder viewHolder = (CardViewHolder) holder;
        IconItem item = (IconItem) items.get(position);
        Context context = this.context;

        // Bitmap request, matching ImageTarget kind 1, which casts the result to Bitmap for a
        // CardViewHolder.
        RequestBuilder requestBuilder = Glide.d(context).i(Bitmap.class).a(RequestManager.J);
        E1.a_2 loadRequest = requestBuilder.z(item.icon);
        Context glideContext = requestBuilder.Z;
        E1.a_2 themedRequest = (RequestBuilder) loadRequest.q(glideContext.getTheme());

        // Signature key: the app version, cached per package name
        String packageName = glideContext.getPackageName();
        ConcurrentHashMap versionKeys = H1.b_2.a;
        p1.h_2 versionKey = (p1.h_2) versionKeys.get(packageName);
        // The first bind builds the key from the package's versionCode. If the package lookup
        // fails, a random UUID is used, so that key never matches one from an earlier process.
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = glideContext.getPackageManager().getPackageInfo(glideContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + glideContext.getPackageName(), e);
                packageInfo = null;
            }
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            H1.d_2 newKey = new H1.d_2(version);
            // If another thread stored a key first, putIfAbsent returns it and that key is used,
            // so every bind shares one key per package.
            versionKey = (p1.h_2) versionKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // night mode bits of the current configuration
        int nightMode = glideContext.getResources().getConfiguration().uiMode & 0x30;
        // The signature combines night mode and version, so a light (0x10) and a dark (0x20)
        // configuration are cached separately.
        RequestBuilder loadTargetTrigger = (RequestBuilder) themedRequest.o(new H1.a_2(nightMode, versionKey));
        loadTargetTrigger.y(new ImageTarget(viewHolder,1), loadTargetTrigger);
        viewHolder.titleView.setText(item.title);

        int selected = this.selectedPosition;
        MaterialCardView cardView = viewHolder.cardView;
        // The color is reset on every bind so recycled cards don't keep the selected color.
        cardView.setCardBackgroundColor(position == selected ? ThemeColors.selectedColor(context) : ThemeColors.defaultColor(context));
        // A new listener is attached on each bind with flag 0. It replaces the one from the card's
        // previous item.
        cardView.setOnClickListener(new CardClickListener(this, viewHolder, item, 0));

    }

    @Override
    public final d0_2 f(RecyclerView parent, int viewType) {
        View i = LayoutInflater.from(this.context).inflate(R.layout.card_bunch_name, parent, false);
        CardViewHolder holder = new CardViewHolder(i);
        holder.imageView = (ImageView) i.findViewById(R.id.iconImageView);
        holder.titleView = (TextView) i.findViewById(R.id.iconTextView);
        holder.cardView = (MaterialCardView) i.findViewById(R.id.iconItemParentLayout);
        return holder;
    }

    @Override
    public final int a() {
        return items.size();
    }
}
