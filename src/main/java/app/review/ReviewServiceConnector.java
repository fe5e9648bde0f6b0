package app.review;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import app.connection.BoundConnection;
import app.logging.TaggedLogger;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Holds the connection state for the in-app review service and the
 * {@link ReviewTask}s and completers waiting on it.
 *
 * <p>One handler, backed by a dedicated HandlerThread, is kept per component
 * name.</p>
 */
public final class ReviewServiceConnector {

    /**
     * Shared map of component-name to handler. HandlerThreads are created on
     * first use and kept alive.
     */
    public static final HashMap handlersByName = new HashMap();

    /** Pending tasks; failed when the binder dies. */
    public final ArrayList pendingTasks = new ArrayList();

    /** Tracks outstanding completers so they can be failed on binder death. */
    public final HashSet completers = new HashSet();
    /**
     * This lock guards completers inside failPendingTasks.
     */
    public final Object lock = new Object();

    /** Notified if the remote binder dies. */
    public final BinderDeathListener deathListener;

    /** Weak owner reference, checked when the binder dies. */
    public final WeakReference owner;
    public final Context context;
    public final TaggedLogger logger;
    public final Intent bindIntent;

    /** Keys the per-component HandlerThread handler. */
    public final String componentName;

    /** True while bound to the remote service. */
    public boolean bound;

    public final AtomicInteger bindCount;

    /** The live service proxy for the bound review service, or {@code null}. */
    public IInterface service;

    /** The current service connection handle, or {@code null} when detached. */
    public BoundConnection connection;

    public ReviewServiceConnector(Context context, TaggedLogger logger, Intent bindIntent) {
        this.deathListener = new BinderDeathListener(this);
        this.bindCount = new AtomicInteger(0);
        this.context = context;
        this.logger = logger;
        // The name is fixed whatever bindIntent holds, so every connector keys the same entry in
        // handlersByName.
        this.componentName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.bindIntent = bindIntent;
        // owner never refers to an object, so binderDied passes null to Checks.check.
        this.owner = new WeakReference(null);
    }

    /**
     * Returns (and lazily creates) the per-component-name handler.
     */
    public final Handler getHandler() {
        Handler handler;
        // Locking the shared map keeps two connectors from starting two threads for one name.
        synchronized (handlersByName) {
            if (!handlersByName.containsKey(componentName)) {
                // Priority 10 equals Process.THREAD_PRIORITY_BACKGROUND. The thread is never quit
                // and lives as long as the process.
                HandlerThread handlerThread = new HandlerThread(componentName, 10);
                handlerThread.start();
                handlersByName.put(componentName, new Handler(handlerThread.getLooper()));
            }
            handler = (Handler) handlersByName.get(componentName);
        }
        return handler;
    }

    /** Fails every tracked completer with a "Binder has died" RemoteException. */
    public final void failPendingTasks() {
        // trySetException() runs while lock is held.
        synchronized (lock) {
            Iterator it = completers.iterator();
            while (it.hasNext()) {
                TaskCompletionSource completer = (TaskCompletionSource) it.next();
                // A fresh exception is made for each completer.
                RemoteException remoteException = new RemoteException(String.valueOf(componentName).concat(" : Binder has died."));
                completer.trySetException(remoteException);
            }
            // Clearing afterwards means each completer is failed at most once per call.
            completers.clear();
        }
    }
}
