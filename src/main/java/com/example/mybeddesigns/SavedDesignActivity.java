/*
 * Shows the saved design paths from PathStore in a two-column grid. onCreate builds the adapter
 * around the favoriteUrls list itself. onResume can therefore reload that list in place, toggle
 * the empty image and notify the adapter. The adapter reports picks through openPreview, which
 * opens ImagePreviewActivity with the whole list and the chosen position.
 */
package com.example.mybeddesigns;

import app.ads.BaseAdActivity;

import app.designs.SavedListCallbacks;
import app.designs.SavedDesignAdapter;

import app.prefs.PathStore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SavedDesignActivity extends BaseAdActivity implements SavedListCallbacks {

    public static int savedCount = 0;
    public ImageView emptyView;
    public SavedDesignAdapter designAdapter;
    public RecyclerView recyclerView;
    public PathStore favoriteStore;
    /**
     * Shared by reference with the adapter. Change it in place rather than reassigning it, or the
     * adapter keeps showing the old list.
     */
    public final ArrayList<String> favoriteUrls = new ArrayList<>();

    @Override
    public final void openPreview(int position) {
        // position indexes favoriteUrls and must be in range, because its entry is also sent as
        // path. category_name is set to favoriteimg.
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("urls", favoriteUrls);
        intent.putExtra("category_name", "favoriteimg");
        intent.putExtra("path", favoriteUrls.get(position));
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favimage_category);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.app_name2);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        logEvent("FavoriteDesignActivity");
        maybeShowInterstitial(this);
        loadBanner(this);
        recyclerView = findViewById(R.id.catg_rec);
        emptyView = findViewById(R.id.img_empty);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        BaseAdActivity context = activeActivity;
        SavedDesignAdapter adapter = new SavedDesignAdapter();
        adapter.items = new ArrayList<>();
        adapter.inflater = LayoutInflater.from(context);
        adapter.context = context;
        // The new list set above is replaced here, so the adapter and this activity share
        // favoriteUrls.
        adapter.items = favoriteUrls;
        designAdapter = adapter;
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        // Created after the adapter is set up. onResume, which follows onCreate, is the first to
        // read it.
        favoriteStore = new PathStore(activeActivity);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume, so paths saved or removed elsewhere appear. The empty image
        // shows only when the list has no entries.
        favoriteUrls.clear();
        favoriteUrls.addAll(favoriteStore.getPaths());
        if (favoriteUrls.size() > 0) {
            emptyView.setVisibility(View.GONE);
            System.out.println("etsizeeeeeeeeee=1--" + favoriteUrls.size());
        } else {
            emptyView.setVisibility(View.VISIBLE);
            System.out.println("etsizeeeeeeeeee=2--" + favoriteUrls.size());
        }
        designAdapter.notifyDataSetChanged();
    }
}
