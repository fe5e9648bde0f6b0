/*
 * Shows a fixed list of ten languages in a RecyclerView, pre-selects the one saved in preferences,
 * and gives the done button to LanguageApplyListener along with whether the screen was opened from
 * the splash flow. The adapter's fields are filled in directly before it is attached to the list,
 * and a native ad is loaded last.
 */
package com.example.mybeddesigns.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseAdActivity;
import app.designs.AppIconAdapter;
import app.language.LanguageApplyListener;
import app.models.LanguageItem;
import app.prefs.PreferenceHelper;

import com.example.mybeddesigns.R;

import java.util.ArrayList;

public class LanguagesActivity extends BaseAdActivity {

    public AppIconAdapter adapter;

    public ArrayList languages;
    public TextView doneButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        /*  Initializing UI And variables     */
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        RecyclerView recyclerView = findViewById(R.id.languagesList);
        doneButton = findViewById(R.id.done);
        languages = new ArrayList();

        // The back control just closes this screen and does not apply the highlighted language.
        findViewById(R.id.backClick).setOnClickListener(v -> finish());

        // Adding languages to the list

        languages.add(new LanguageItem(getString(R.string.eng), R.drawable.flag_en, "en"));
        languages.add(new LanguageItem(getString(R.string.arabic), R.drawable.flag_ar, "ar"));
        languages.add(new LanguageItem(getString(R.string.portuges), R.drawable.flag_pt, "pt"));
        languages.add(new LanguageItem(getString(R.string.espan), R.drawable.flag_es, "es"));
        languages.add(new LanguageItem(getString(R.string.frenc), R.drawable.flag_fr, "fr"));
        languages.add(new LanguageItem(getString(R.string.germ), R.drawable.flag_de, "de"));
        languages.add(new LanguageItem(getString(R.string.hindi), R.drawable.flag_hi, "hi"));
        languages.add(new LanguageItem(getString(R.string.italy), R.drawable.flag_it, "it"));
        languages.add(new LanguageItem(getString(R.string.korean), R.drawable.flag_ko, "ko"));
        languages.add(new LanguageItem(getString(R.string.turki), R.drawable.flag_tr, "tr"));
        // Defaults to false when the extra is absent; AppOpenASManager.openNextScreen sets it to
        // true when it routes a first launch here.
        boolean fromSplash = getIntent().getBooleanExtra("fromSplash", false);

        adapter = new AppIconAdapter();
        // -1 stays only if the list is empty, because the loop below always assigns a position
        // otherwise.
        adapter.selectedPosition = -1;
        adapter.items = languages;
        adapter.context = this;
        // Select the entry matching the saved language
        int savedLang = (adapter.preferences = new PreferenceHelper()).getInt(this, "SAVED_LANG");
        // Each miss resets the selection to 0, and a hit overwrites it and stops the loop. The
        // result is the matching index, or 0 when no item's id equals the saved int; for example,
        // a match at index 3 gives 3.
        for (int i = 0; i < languages.size(); i++) {
            if (((LanguageItem) languages.get(i)).id == savedLang) {
                adapter.selectedPosition = i;
                break;
            }
            adapter.selectedPosition = 0;
        }
        recyclerView.setAdapter(adapter);
        doneButton.setOnClickListener(new LanguageApplyListener(this, fromSplash));
        /*------> Loading Native Ad  ---------- */
        loadNativeAd(this, findViewById(R.id.template_view));
    }

}
