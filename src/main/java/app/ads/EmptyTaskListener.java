package app.ads;

import android.app.Dialog;

import com.example.mybeddesigns.MainActivity;

public final class EmptyTaskListener implements tasks.CompletionListener, providers.ValueProvider {
    public EmptyTaskListener() {
    }

    @Override
    public void onComplete(final tasks.TaskHandle task) {
        final Dialog adDialog = MainActivity.adDialog;
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
