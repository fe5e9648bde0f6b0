package androidx.lifecycle;

import android.app.Application;
import android.content.Context;

import com.example.mybeddesigns.AdsPlugin.AppOpenASManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.util.ReflectionHelpers;

/**
 * Tests only: does what the startup provider does on a device (Robolectric creates no providers),
 * ProcessLifecycleOwner.init(app). The owner is one per JVM but Robolectric makes an Application
 * per test, so it is attached once for each Application, and the app-open managers of earlier
 * tests' Applications stop observing it. Call stop() in @After: the next test's Application then
 * finds the process stopped (CREATED), as on a device.
 */
public final class ProcessLifecycleTestHelper {
    private static Application attached;

    public static void init(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (app == attached) return;
        if (attached != null) {
            stop();
            LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
            List<LifecycleObserver> stale = new ArrayList<>();
            Iterable<Map.Entry<LifecycleObserver, ?>> observers = ReflectionHelpers.getField(registry, "mObserverMap");
            for (Map.Entry<LifecycleObserver, ?> e : observers) {
                if (e.getKey() instanceof AppOpenASManager && ((AppOpenASManager) e.getKey()).appController != app) stale.add(e.getKey());
            }
            for (LifecycleObserver o : stale) registry.removeObserver(o);
        }
        ProcessLifecycleOwner.init(app);
        attached = app;
    }

    /** No activity started or resumed any more, the process stopped. */
    public static void stop() {
        if (attached == null) return;
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
    }
}
