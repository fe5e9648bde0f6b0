/*
 * Receives the binding callbacks for ReviewServiceConnector and moves the work onto the
 * connector's handler. On connect it stores either the local interface or a proxy over the binder,
 * and links the connector's death listener. It then clears the bound flag and runs the pending
 * tasks in list order before emptying the list. On disconnect it posts a cleanup task.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.review.CleanupTask;
import app.review.IReviewService;
import app.review.ReviewServiceConnector;
import app.review.ReviewServiceProxy;

/**
 * The connection to the review service. Once connected, on the connector's handler, it keeps the
 * service, watches the binder for death and runs the tasks that waited for the binding.
 */
public final class BoundConnection implements ServiceConnection {
    public final Object target;

    public BoundConnection(ReviewServiceConnector target) {
        this.target = target;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        ReviewServiceConnector c = (ReviewServiceConnector) target;
        c.logger.log("ServiceConnection.onServiceConnected(%s)", name);
        c.getHandler().post(() -> {
            IInterface local = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            // A binder from the same process answers with its local interface; any other binder is
            // wrapped in a proxy.
            c.service = local instanceof IReviewService ? local : new ReviewServiceProxy(binder);
            try {
                binder.linkToDeath(c.deathListener, 0);
            } catch (RemoteException e) {
                // A failed link is only logged; the waiting tasks still run.
                c.logger.log("linkToDeath failed");
            }
            c.bound = false;
            for (Object task : c.pendingTasks) {
                ((Runnable) task).run();
            }
            // Clearing after the loop keeps each task from running again on a later connect.
            c.pendingTasks.clear();
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ReviewServiceConnector c = (ReviewServiceConnector) target;
        c.logger.log("ServiceConnection.onServiceDisconnected(%s)", name);
        c.getHandler().post(new CleanupTask(1, this));
    }
}
