package app.review;

import app.connection.BoundConnection;

/**
 * A {@link ReviewTask} that performs cleanup work. Distinguished by the
 * {@link #kind} and {@link #target} fields:
 *
 * <ul>
 *     <li>{@code kind == 0}: a {@link ReviewServiceConnector} whose bound
 *     service should be unbound and its state reset.</li>
 *     <li>otherwise: a {@code BoundConnection} whose service binder death
 *     link should be removed.</li>
 * </ul>
 */
public final class CleanupTask extends ReviewTask {

    public final int kind;
    public final Object target;

    public CleanupTask(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        // Kind 0 unbinds the connector. Any other value treats target as a BoundConnection.
        switch (this.kind) {
            case 0: {
                ReviewServiceConnector manager = (ReviewServiceConnector) this.target;
                // The unbind only runs while a service is held, so a repeated cleanup skips
                // unbindService. Pending completers fail either way.
                if (manager.service != null) {
                    Object[] emptyObjArr = new Object[0];
                    manager.logger.log("Unbind from service.", emptyObjArr);
                    BoundConnection connection = manager.connection;
                    manager.context.unbindService(connection);
                    manager.bound = false;
                    manager.service = null;
                    manager.connection = null;
                }
                manager.failPendingTasks();
                break;
            }
            default: {
                BoundConnection connection = (BoundConnection) this.target;
                // connection.target must be a ReviewServiceConnector whose service is still set.
                ReviewServiceConnector manager2 = (ReviewServiceConnector) connection.target;
                manager2.logger.log("unlinkToDeath");
                // The unlink must come before service is cleared, since it needs the service's
                // binder.
                manager2.service.asBinder().unlinkToDeath(manager2.deathListener, 0);
                ReviewServiceConnector manager3 = (ReviewServiceConnector) connection.target;
                manager3.service = null;
                // Unlike kind 0, this branch leaves the connection field as it is.
                manager3.bound = false;
                break;
            }
        }
    }
}
