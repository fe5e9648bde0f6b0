/*
 * Resolves the selected and unselected card colours of the language list from colour resources,
 * looked up through the given Context.
 */
package app.theme;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.example.mybeddesigns.R;

/**
 * Card colours of the language list.
 */
public final class ThemeColors {
    public static int selectedColor(Context context) {
        return ContextCompat.getColor(context, R.color.language_selected);
    }

    public static int defaultColor(Context context) {
        return ContextCompat.getColor(context, R.color.language_unselected);
    }
}
