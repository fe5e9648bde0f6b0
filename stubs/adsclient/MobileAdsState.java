// Stand-in for Google Mobile Ads' MobileAds singleton state, also its settings manager (not served
// on Maven). Initialisation completes at once on the calling thread.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Qb;

import adsapi.RequestConfig;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsState {
    private static final MobileAdsState instance = new MobileAdsState();

    public final Object listenerLock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<OnInitListener> listeners = new ArrayList<>();
    public RequestConfig requestConfiguration = new RequestConfig();
    public MobileAdsState manager;
    public InitCompleteListener initCompleteListener;
    public Qb adapterCreator;
    public RequestConfigParcel configParcel;

    public static MobileAdsState getInstance() {
        return instance;
    }

    /** The initialization status: whether init has completed. */
    public boolean getStatus() {
        synchronized (listenerLock) {
            return initialized;
        }
    }

    public void ensureManager(Context context) throws RemoteException {
        if (manager == null) manager = this;
    }

    public void addInitListener(InitCompleteListener listener) throws RemoteException {
        initCompleteListener = listener;
    }

    public void setAdapterCreator(Qb creator) throws RemoteException {
        adapterCreator = creator;
    }

    public void setRequestConfiguration(RequestConfigParcel parcel) throws RemoteException {
        configParcel = parcel;
    }

    /** Marks init done and calls every queued listener, on the calling thread. */
    public void initializeOnCurrentThread(Context context) {
        List<OnInitListener> done;
        synchronized (listenerLock) {
            initializing = false;
            initialized = true;
            done = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitListener listener : done) {
            listener.onInitializationComplete(getStatus());
        }
    }
}
