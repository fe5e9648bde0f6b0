// Stand-in for the Play review client's completion cleanup (inlined library internals): once the
// request's task completes, its source leaves the connector's completers.
package taskcleanup;

import app.review.ReviewServiceConnector;
import tasks.CompletionListener;
import tasks.TaskHandle;
import tasks.TaskSource;

public final class PendingTaskRemover implements CompletionListener {
    public final ReviewServiceConnector connector;
    public final TaskSource source;
    public final int kind;

    public PendingTaskRemover(ReviewServiceConnector connector, TaskSource source, int kind) {
        this.connector = connector;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onComplete(TaskHandle task) {
        synchronized (connector.lock) {
            connector.completers.remove(source);
        }
    }
}
