/*
 * Shows one asset category as a two-column grid and opens the preview for a tapped image. onCreate
 * lists the files of the asset folder named by "categ" and builds asset URLs from them. It hands
 * that list, the favourites list and itself as listener to the adapter. onResume reloads the
 * favourites from PathStore each time, so marks set on other screens show when the grid returns.
 */
package com.example.mybeddesigns;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseAdActivity;
import app.designs.DesignAdapter;
import app.designs.ListCallbacks;

import app.prefs.PathStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** A two-column grid of one category's asset images (extra "categ"). */
public class DesignListActivity extends BaseAdActivity implements ListCallbacks {
    public final ArrayList<String> imagePaths = new ArrayList<>();
    public final ArrayList<String> favoriteUrls = new ArrayList<>();
    public PathStore designStore;
    public DesignAdapter adapter;
    public String categ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_list);
        categ = getIntent().getStringExtra("categ");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleOf(categ));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        loadBanner(this);
        designStore = new PathStore(this);
        try {
            String[] names = getAssets().list(categ);
            // Sorting by name keeps the grid order, and so the positions sent to the preview, the
            // same on each launch. An IOException leaves the grid empty.
            Arrays.sort(names);
            for (String name : names) imagePaths.add("file:///android_asset/" + categ + "/" + name);
        } catch (IOException e) {
            e.printStackTrace();
        }
        RecyclerView list = findViewById(R.id.design_list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new DesignAdapter();
        adapter.context = this;
        // The adapter holds these very lists, so clearing and refilling favoriteUrls in onResume
        // changes what it shows.
        adapter.items = imagePaths;
        adapter.favorites = favoriteUrls;
        adapter.listener = this;
        list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview and the saved screen change the favourites.
        favoriteUrls.clear();
        favoriteUrls.addAll(designStore.getPaths());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openPreview(int position) {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("position", position);
        // The whole path list and the position go along so the preview can step through the
        // category; "path" is the tapped image itself.
        intent.putStringArrayListExtra("urls", imagePaths);
        intent.putExtra("category_name", categ);
        intent.putExtra("path", imagePaths.get(position));
        startActivity(intent);
    }

    static int titleOf(String categ) {
        switch (categ) {
            case "ironbeds": return R.string.category_iron_beds;
            case "furniture": return R.string.category_furniture;
            case "doors": return R.string.category_doors;
            case "walls": return R.string.category_walls;
            case "floors": return R.string.category_floors;
            case "aiart": return R.string.category_ai_art;
            // Any key not listed above falls back to the wooden-beds title.
            default: return R.string.category_wooden_beds;
        }
    }
}
