/*
 * Applies the language chosen on the languages screen when its button is clicked. It reads the
 * adapter's selected row, stops early when nothing is selected or the row has no code, and
 * otherwise switches the activity's resources and the JVM default locale to that code. It then
 * stores the code under "lang", the row position under "index" and the row's value under
 * "SAVED_LANG". Finally it recreates the screen and opens either the intro or the main screen.
 */
package app.language;

import app.models.LanguageItem;
import app.prefs.PreferenceHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.mybeddesigns.Activities.IntroActivity;
import com.example.mybeddesigns.Activities.LanguagesActivity;
import com.example.mybeddesigns.MainActivity;

import java.util.Locale;

/**
 * Click listener for the "apply language" button on the languages screen.
 * It updates the app locale, persists the chosen language and selected
 * position, then navigates to {@link IntroActivity} or {@link MainActivity}
 * depending on whether the intro flow is required.
 */
public final class LanguageApplyListener implements View.OnClickListener {

    public final LanguagesActivity activity;
    public final boolean showIntro;

    public LanguageApplyListener(LanguagesActivity activity, boolean showIntro) {
        this.activity = activity;
        this.showIntro = showIntro;
    }

    @Override
    public void onClick(View view) {
        LanguageItem selectedOption = null;
        // A selectedPosition of -1 means no row is chosen, so the item is fetched only otherwise;
        // get(-1) would throw.
        if (activity.adapter.selectedPosition != -1) {
            selectedOption = (LanguageItem) activity.adapter.items.get(activity.adapter.selectedPosition);
        }
        // Captured once so the "index" and "SAVED_LANG" saves use the same row.
        int listSelectedPosition = activity.adapter.selectedPosition;

        // Nothing is selected: ignore the click.
        if (selectedOption == null) {
            return;
        }
        if (selectedOption.code == null || selectedOption.code.isEmpty()) {
            Log.e("applyBtn", "Language code is null or empty");
            Toast.makeText(activity, "Please Select a language", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!selectedOption.code.isEmpty()) {
            Resources res = activity.getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            android.content.res.Configuration conf = res.getConfiguration();

            // For example, a code of "fr" yields a French locale applied to the activity's current
            // Configuration.
            conf.setLocale(new Locale(selectedOption.code));

            res.updateConfiguration(conf, dm);
            // Layout direction is forced left-to-right whatever language is chosen.
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            Locale locale = new Locale(selectedOption.code);
            Locale.setDefault(locale);
            // This second pass also sets the JVM default, then applies a fresh Configuration
            // carrying only the locale.
            android.content.res.Configuration config = new android.content.res.Configuration();
            config.locale = locale;
            activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());

            // Persist the language code in the store's shared preferences.
            PreferenceHelper store = activity.helper;
            // The helper's context, preferences and editor fields are reassigned here to the file
            // named by store.name.
            store.context = activity;
            SharedPreferences sharedPreferences =
                    activity.getSharedPreferences((String) store.name, Context.MODE_MULTI_PROCESS);
            store.preferences = sharedPreferences;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            store.editor = editor;
            editor.putString("lang", selectedOption.code);
            ((SharedPreferences.Editor) store.editor).commit();

            activity.helper.save(activity, "index", listSelectedPosition);
            activity.recreate();
            // The intro branch leaves this activity open, while the main branch finishes it.
            if (showIntro) {
                android.content.Intent i = new android.content.Intent(activity, IntroActivity.class);
                activity.startActivity(i);
            } else {
                android.content.Intent i = new android.content.Intent(activity, MainActivity.class);
                activity.startActivity(i);
                activity.finish();
            }
        } else {
            Toast.makeText(activity, "Please Select a language", Toast.LENGTH_SHORT).show();
        }
        // This reads activity.languages at the adapter's position, so both lists must have the
        // same order.
        activity.helper.save(activity, "SAVED_LANG", ((LanguageItem) activity.languages.get(listSelectedPosition)).value);
    }
}
