// Stand-in for the Play review client's review manager (inlined library internals): the client
// and the main-looper handler the review result comes back on.
package reviewflow;

import android.os.Handler;

public class ReviewLauncher {
    public Handler handler;
    public review.ReviewClient client;
}
