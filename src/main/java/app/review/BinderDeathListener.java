package app.review;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

import com.google.android.gms.tasks.TaskCompletionSource;
import app.util.Checks;

/**
 * Death-recipient for the bound review service {@link android.os.IBinder}.
 * When the underlying binder dies, it logs the event and fails all pending
 * tasks with a {@link android.os.RemoteException}.
 */
public final class BinderDeathListener implements IBinder.DeathRecipient {

    public final ReviewServiceConnector manager;

    public BinderDeathListener(ReviewServiceConnector manager) {
        this.manager = manager;
    }

    @Override
    public final void binderDied() {
        ReviewServiceConnector mgr = this.manager;

        mgr.logger.log("reportBinderDeath");

        Checks.check(mgr.owner.get());

        String name = mgr.componentName;
        Object[] objArr = {name};
        mgr.logger.log("%s : Binder has died.", objArr);

        // Each task gets its own RemoteException. Tasks without a completer are skipped.
        for (ReviewTask reviewTask : (ArrayList<ReviewTask>) mgr.pendingTasks) {
            RemoteException remoteException = new RemoteException(String.valueOf(name).concat(" : Binder has died."));
            TaskCompletionSource completer = reviewTask.completer;
            if (completer != null) {
                completer.trySetException(remoteException);
            }
        }

        // Clearing keeps a later death from failing the same tasks again.
        mgr.pendingTasks.clear();

        // This also fails the completers tracked separately in the completers set.
        mgr.failPendingTasks();
    }
}
