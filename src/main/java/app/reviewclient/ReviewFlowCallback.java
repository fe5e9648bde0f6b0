package app.reviewclient;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.ipc.BinderBase;
import app.review.CleanupTask;
import app.review.ReviewServiceConnector;
import review.ReviewDetailsImpl;

/**
 * The review service's answer to launchReviewFlow: one transaction carrying a Bundle (a presence
 * int, then the Bundle, as ReviewServiceProxy frames its own). It releases the connection and
 * completes the request with the Bundle's "confirmation_intent".
 */
public final class ReviewFlowCallback extends BinderBase {
    public final ReviewServiceConnector connector;
    public final TaskCompletionSource source;

    public ReviewFlowCallback(ReviewServiceConnector connector, TaskCompletionSource source) {
        super(null, 0);
        this.connector = connector;
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        synchronized (connector.lock) {
            connector.completers.remove(source);
        }
        connector.logger.log("onReviewFlowInfo(%s)", connector.componentName);
        if (connector.bindCount.decrementAndGet() == 0) {
            connector.getHandler().post(new CleanupTask(0, connector));
        }
        PendingIntent intent = bundle == null ? null : (PendingIntent) bundle.getParcelable("confirmation_intent");
        source.trySetResult(new ReviewDetailsImpl(intent, intent == null));
        return true;
    }
}
