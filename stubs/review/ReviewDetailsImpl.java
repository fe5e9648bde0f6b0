// Stand-in for Play In-App Review's ReviewInfo implementation (inlined library internals): the
// service's confirmation intent, or noOp when it gave none.
package review;

import android.app.PendingIntent;

public class ReviewDetailsImpl extends ReviewDetails {
    public final PendingIntent pendingIntent;
    public final boolean noOp;

    public ReviewDetailsImpl(PendingIntent pendingIntent, boolean noOp) {
        this.pendingIntent = pendingIntent;
        this.noOp = noOp;
    }
}
