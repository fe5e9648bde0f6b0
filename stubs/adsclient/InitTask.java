// Stand-in for Google Mobile Ads' off-thread init task (not served on Maven).
package adsclient;

import android.content.Context;

public final class InitTask implements Runnable {
    public final MobileAdsState state;
    public final Context context;
    public final int mode;

    public InitTask(MobileAdsState state, Context context, int mode) {
        this.state = state;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        state.initializeOnCurrentThread(context);
    }
}
