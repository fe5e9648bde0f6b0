package app.review;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Base class for an operation executed through the
 * {@link ReviewServiceConnector}. Subclasses implement {@link #execute()}.
 * When a {@link #completer} is supplied, any exception thrown by
 * {@link #execute()} is routed to it.
 */
public abstract class ReviewTask implements Runnable {

    /** Optional completer that receives failures; may be {@code null}. */
    public final TaskCompletionSource completer;

    public ReviewTask() {
        completer = null;
    }

    public ReviewTask(TaskCompletionSource completer) {
        this.completer = completer;
    }

    /** Performs the actual work; subclasses override this. */
    public abstract void execute();

    @Override
    public final void run() {
        // Exceptions from execute() never escape run(). With no completer they are dropped, and
        // Errors are not caught.
        try {
            execute();
        } catch (Exception e) {
            if (completer != null) {
                completer.trySetException(e);
            }
        }
    }
}
