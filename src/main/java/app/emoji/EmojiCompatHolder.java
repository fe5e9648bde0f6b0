/*
 * Lazily creates one shared o_2 object for the process and hands the same one to every caller.
 * Creation and reads happen under the holder's lock, so concurrent first calls build only one
 * object.
 */
package app.emoji;

import android.content.Context;

import androidx.emoji2.text.o_2;

public final class EmojiCompatHolder {
    public static final EmojiCompatHolder INSTANCE = new EmojiCompatHolder();
    public o_2 compat = null;

    public static o_2 getCompat(Context context) {
        o_2 result;
        EmojiCompatHolder emojiCompatHolder = INSTANCE;
        synchronized (emojiCompatHolder) {
            if (emojiCompatHolder.compat == null) {
                // The application context is preferred when available, so the stored object is
                // built from the longest-lived context.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                emojiCompatHolder.compat = new o_2(context, 5, 0);
            }
            result = emojiCompatHolder.compat;
        }
        return result;
    }
}
