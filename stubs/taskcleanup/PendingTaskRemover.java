// Stand-in for the Play review client's completion cleanup (inlined library internals): once the
// request's task completes, its source leaves the connector's completers.
package taskcleanup;

import app.review.ReviewServiceConnector;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingTaskRemover implements OnCompleteListener {
    public final ReviewServiceConnector connector;
    public final TaskCompletionSource source;
    public final int kind;

    public PendingTaskRemover(ReviewServiceConnector connector, TaskCompletionSource source, int kind) {
        this.connector = connector;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (connector.lock) {
            connector.completers.remove(source);
        }
    }
}
