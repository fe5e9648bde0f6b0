/*
 * Writes formatted lines under the PlayCore tag, and only when that tag is loggable at debug
 * level.
 */
package app.logging;

import android.util.Log;

import logging.PlayLogger;

/** A PlayLogger whose lines are debug lines. */
public class TaggedLogger extends PlayLogger {
    public TaggedLogger(String tag, int unused) {
        super(tag);
    }

    public void log(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", format(tag, message, args));
        }
    }
}
