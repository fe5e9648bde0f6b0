// Stand-in for the Play review client's service calls (inlined library internals). Kind 0 runs on
// the connector's handler: it binds the review service, queues the call while binding is under
// way, or runs it once bound. Kind 2 asks the bound service to launch the review flow.
package reviewservice;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.connection.BoundConnection;
import app.review.IReviewService;
import app.review.ReviewServiceConnector;
import app.review.ReviewTask;
import app.reviewclient.ReviewFlowCallback;
import review.ReviewClient;

/**
 * Kind 2 asks the connector's service to launch the review flow for the client's package and fails
 * source on a RemoteException. Any other kind queues the wrapped call and starts binding; if
 * bindService refuses, it fails every queued completer and clears the queue. While binding, it
 * only queues; once bound, it runs the call at once.
 */
public final class ServiceCall extends ReviewTask {
    public final int kind;
    public final ReviewClient client;
    public final ReviewServiceConnector connector;
    public final TaskCompletionSource source;
    public final ServiceCall call;

    public ServiceCall(ReviewClient client, TaskCompletionSource completer, TaskCompletionSource source, int kind) {
        super(completer);
        this.kind = kind;
        this.client = client;
        this.connector = client.connector;
        this.source = source;
        this.call = null;
    }

    public ServiceCall(ReviewServiceConnector connector, TaskCompletionSource completer, ServiceCall call, int kind) {
        super(completer);
        this.kind = kind;
        this.client = null;
        this.connector = connector;
        this.source = completer;
        this.call = call;
    }

    @Override
    public void execute() {
        ReviewServiceConnector c = connector;
        if (kind == 2) {
            try {
                ((IReviewService) c.service).launchReviewFlow(client.packageName, new Bundle(), new ReviewFlowCallback(c, source));
            } catch (RemoteException e) {
                source.trySetException(e);
            }
            return;
        }
        if (c.service == null && !c.bound) {
            c.logger.log("Initiate binding to the service.");
            c.pendingTasks.add(call);
            c.connection = new BoundConnection(c);
            c.bound = true;
            if (!c.context.bindService(c.bindIntent, c.connection, Context.BIND_AUTO_CREATE)) {
                c.logger.log("Failed to bind to the service.");
                c.bound = false;
                for (Object pending : c.pendingTasks) {
                    TaskCompletionSource completer = ((ReviewTask) pending).completer;
                    if (completer != null) {
                        completer.trySetException(new RemoteException("Failed to bind to the review service."));
                    }
                }
                c.pendingTasks.clear();
            }
        } else if (c.bound) {
            c.logger.log("Waiting to bind to the service.");
            c.pendingTasks.add(call);
        } else {
            call.run();
        }
    }
}
