package ads;

import android.util.Log;

import adsclient.OnInitListener;

/**
 * The app's listener for the end of Mobile Ads initialization. It only logs.
 */
public final class AdsInitListener implements OnInitListener {

    @Override
    public final void onInitializationComplete(Object status) {
        Log.d("AdsInit", "Mobile Ads initialized: " + status);
    }
}
