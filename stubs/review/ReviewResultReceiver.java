// Stand-in for Play In-App Review's result receiver (inlined library internals): the review
// dialog's answer completes the flow's task.
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ReviewResultReceiver extends ResultReceiver {
    public final TaskCompletionSource source;

    public ReviewResultReceiver(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
