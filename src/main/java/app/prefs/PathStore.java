/*
 * Reads and writes the favourite paths as one JSON string under "paths" in the "favorite_designs"
 * preferences, keeping their order.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/** The ordered list of favourite design paths, stored as a JSON array. */
public final class PathStore {
    public final SharedPreferences preferences;

    public PathStore(Context context) {
        preferences = context.getSharedPreferences("favorite_designs", Context.MODE_PRIVATE);
    }

    public ArrayList<String> getPaths() {
        ArrayList<String> paths = new ArrayList<>();
        try {
            // With nothing stored, the default "[]" yields an empty list. A parse failure is
            // printed, and the entries read so far are returned.
            JSONArray array = new JSONArray(preferences.getString("paths", "[]"));
            for (int i = 0; i < array.length(); i++) paths.add(array.getString(i));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return paths;
    }

    public void saveDesignList(List<String> paths) {
        // Each save replaces the whole list; apply writes in the background.
        preferences.edit().putString("paths", new JSONArray(paths).toString()).apply();
    }

    public void saveFavorites(List<String> paths) {
        saveDesignList(paths);
    }
}
