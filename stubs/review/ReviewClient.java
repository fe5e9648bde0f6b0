// Stand-in for Play In-App Review's service client (inlined library internals): it has a
// connector only when the Play Store (com.android.vending) is installed and enabled; the
// connector binds the review service by an explicit intent.
package review;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.logging.TaggedLogger;
import app.review.ReviewServiceConnector;

public class ReviewClient {
    public static final TaggedLogger logger = new TaggedLogger("ReviewService", 4);
    public final String packageName;
    public final ReviewServiceConnector connector;

    public ReviewClient(Context context) {
        packageName = context.getPackageName();
        ReviewServiceConnector found = null;
        try {
            if (context.getPackageManager().getApplicationInfo("com.android.vending", 0).enabled) {
                Intent bindIntent = new Intent();
                found = new ReviewServiceConnector(context, logger, bindIntent);
                bindIntent.setComponent(new ComponentName("com.android.vending", found.componentName));
            }
        } catch (PackageManager.NameNotFoundException e) {
            found = null;
        }
        connector = found;
    }
}
