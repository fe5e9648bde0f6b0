/*
 * Every public method rebinds context and preferences to the given Context, so those fields
 * reflect the last call. Writes also keep their editor in a field and are applied without waiting.
 * Reads of absent keys give 0, or the caller's default for booleans and strings.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference helper. Each method takes the Context, rebinds context and preferences,
 * then reads or writes one key of the "bed_designs_prefs" file.
 */
public final class PreferenceHelper {
    /**
     * Name and mode are read on every bind, so changing them redirects all later calls.
     */
    public String name = "bed_designs_prefs";
    public int mode = Context.MODE_PRIVATE;
    public Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    private SharedPreferences bind(Context ctx) {
        context = ctx;
        preferences = ctx.getSharedPreferences(name, mode);
        return preferences;
    }

    private SharedPreferences.Editor edit(Context ctx) {
        // Assigning the editor field and returning it lets each writer chain one put with apply.
        return editor = bind(ctx).edit();
    }

    public int getInt(Context ctx, String key) { return bind(ctx).getInt(key, 0); }

    public void putInt(Context ctx, String key, int value) { edit(ctx).putInt(key, value).apply(); }

    /**
     * save, getCounter, getTimestamp, putTimestamp and putFlag only forward to the typed accessor
     * with the same key.
     */
    public void save(Context ctx, String key, int value) { putInt(ctx, key, value); }

    public int getCounter(Context ctx, String key) { return getInt(ctx, key); }

    public long getLong(Context ctx, String key) { return bind(ctx).getLong(key, 0); }

    public void putLong(Context ctx, String key, long value) { edit(ctx).putLong(key, value).apply(); }

    public long getTimestamp(Context ctx, String key) { return getLong(ctx, key); }

    public void putTimestamp(Context ctx, String key, long value) { putLong(ctx, key, value); }

    public boolean getBoolean(Context ctx, String key, boolean def) { return bind(ctx).getBoolean(key, def); }

    public void putBoolean(Context ctx, String key, boolean value) { edit(ctx).putBoolean(key, value).apply(); }

    public void putFlag(Context ctx, String key, boolean value) { putBoolean(ctx, key, value); }

    public String getString(Context ctx, String key, String def) { return bind(ctx).getString(key, def); }
}
