// Stand-in for UMP's per-app component holder (not served on Maven): one per application context.
package consentcore;

import android.content.Context;

public final class ConsentComponents {
    private static ConsentComponents instance;

    public final Context context;
    public final LazyProvider infoProvider;
    public final LazyProvider formLoaderProvider;

    private ConsentComponents(Context context) {
        this.context = context;
        this.infoProvider = new LazyProvider(new ConsentState(context));
        this.formLoaderProvider = new LazyProvider(new FormLoader());
    }

    public static synchronized ConsentComponents of(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new ConsentComponents(app);
        return instance;
    }
}
