// Stand-in for a library intent-handling service (inlined library internals): only
// CompletionHandler's default branch names it, and nothing builds that branch.
package intentservice;

import android.app.Service;
import android.content.Intent;

public abstract class IntentWorker extends Service {
    public static int flags;

    public abstract void handleIntent(Intent intent);
}
