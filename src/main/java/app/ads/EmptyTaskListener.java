/*
 * Placeholder for two callbacks: task completion is ignored, and asking for a value always throws
 * IllegalStateException.
 */
package app.ads;

import android.app.Dialog;

import com.example.mybeddesigns.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class EmptyTaskListener implements OnCompleteListener, providers.ValueProvider {
    public EmptyTaskListener() {
    }

    @Override
    public void onComplete(final Task task) {
        final Dialog adDialog = MainActivity.adDialog;
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
