// Stand-in for the Play review client's task (inlined library internals): completes once, with a
// result or an exception; each listener is posted to the main looper, also when it is added after
// the task completed.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class TaskState extends TaskHandle {
    private final ArrayList<CompletionListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception error;

    /** Completes the task unless it already is; returns whether it did. */
    public final synchronized boolean complete(Object result, Exception error) {
        if (complete) {
            return false;
        }
        complete = true;
        this.result = result;
        this.error = error;
        for (CompletionListener listener : listeners) {
            post(listener);
        }
        listeners.clear();
        return true;
    }

    public final synchronized void addCompletionListener(CompletionListener listener) {
        if (complete) {
            post(listener);
        } else {
            listeners.add(listener);
        }
    }

    @Override
    public final synchronized boolean isSuccessful() {
        return complete && error == null;
    }

    @Override
    public final synchronized Object getResult() {
        return result;
    }

    private void post(CompletionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
    }
}
