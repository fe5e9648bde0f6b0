/*
 * Reacts to a finished Task in one of two ways, picked by the mode given at construction. Mode 0
 * expects the MainActivity as wrapper and a ReviewLauncher as payload. On a successful task it
 * reads the review details from the result and, unless they are a no-op, starts Play Core's dialog
 * wrapper activity. That activity gets the confirmation intent, the window's system UI flags and a
 * result receiver tied to a new TaskCompletionSource. Any other mode treats the wrapper as an
 * IntentWorker and hands it the payload as an Intent.
 */
package app.ads;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;

import com.example.mybeddesigns.MainActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

/**
 * The three fields are fixed at construction, and onComplete casts wrapper and payload according
 * to mode. A mismatched pair therefore fails with ClassCastException only when the task completes.
 */
public final class CompletionHandler implements OnCompleteListener {
    public final ContextWrapper wrapper;
    public final Object payload;
    public final int mode;

    public CompletionHandler(final ContextWrapper wrapper, final Object payload, final int mode) {
        this.mode = mode;
        this.wrapper = wrapper;
        this.payload = payload;
    }

    @Override
    public final void onComplete(final Task task) {
        final int mode = this.mode;
        final Object payload = this.payload;
        final ContextWrapper contextWrapper = this.wrapper;
        switch (mode) {
            default: {
                final Intent intent = (Intent) payload;
                final int flags = intentservice.IntentWorker.flags;
                ((intentservice.IntentWorker) contextWrapper).handleIntent(intent);
                return;
            }
            case 0: {
                final MainActivity mainActivity = (MainActivity) contextWrapper;
                final reviewflow.ReviewLauncher launcher = (reviewflow.ReviewLauncher) payload;
                final Dialog adDialog = MainActivity.adDialog;
                // A failed review request is ignored: nothing is launched and no listener is
                // attached.
                if (task.isSuccessful()) {
                    final review.ReviewDetails details = (review.ReviewDetails) task.getResult();
                    final review.ReviewDetailsImpl detailsImpl = (review.ReviewDetailsImpl) details;
                    Task state;
                    // A no-op details object yields an already completed task, so the listener
                    // attached below still runs without any UI being shown.
                    if (detailsImpl.noOp) {
                        state = Tasks.forResult(null);
                    } else {
                        // Launch the review flow through Play Core's wrapper activity
                        final Intent reviewIntent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
                        reviewIntent.putExtra("confirmation_intent", detailsImpl.pendingIntent);
                        reviewIntent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        final TaskCompletionSource source = new TaskCompletionSource();
                        // The receiver is built with the launcher's handler and the same source
                        // whose task is taken below as the flow's state.
                        reviewIntent.putExtra("result_receiver", new review.ReviewResultReceiver((Handler) launcher.handler, source));
                        mainActivity.startActivity(reviewIntent);
                        state = source.getTask();
                    }
                    // Either branch's task gets the same listener, which does nothing with the
                    // result.
                    state.addOnCompleteListener(new EmptyTaskListener());
                }
                return;
            }
        }
    }
}
