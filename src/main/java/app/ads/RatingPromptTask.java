/*
 * Timer task for the main activity whose behaviour depends on the mode given at construction. Mode
 * 0 requests the Play in-app review once a counter reaches 3 and at least two days have passed
 * since the last request. It records the new time, builds a review client and a launcher bound to
 * the main looper, and obtains a review task. That task fails at once when the client has no
 * service connector, or else completes through the connector's handler. The task is then handed to
 * CompletionHandler mode 0. Any other mode posts an ActionRunnable built with 17 to the UI thread
 * while the app is not purchased; once it is, it cancels the periodic timer.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.mybeddesigns.AdsPlugin.AppASController;
import com.example.mybeddesigns.MainActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;

import reviewservice.ServiceCall;
import app.review.ReviewServiceConnector;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public final class RatingPromptTask extends TimerTask {
    public final MainActivity activity;
    public final int mode;

    public RatingPromptTask(final MainActivity activity, final int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * A TimerTask runs on the Timer's own thread, not the UI thread; UI work in the default branch
     * is therefore posted with runOnUiThread.
     */
    @Override
    public final void run() {
        final int mode = this.mode;
        final MainActivity mainActivity = this.activity;
        switch (mode) {
            default: {
                if (!AppASController.inAppPurchased) {
                    mainActivity.runOnUiThread(new actions.ActionRunnable(17, mainActivity));
                    return;
                }
                final Timer periodicTimer = mainActivity.periodicTimer;
                // Cancelling the periodic timer stops further runs once the purchase flag is set;
                // a null timer just returns.
                if (periodicTimer != null) {
                    periodicTimer.cancel();
                    return;
                }
                return;
            }
            case 0: {
                // Requires ratingDialogFirstTimeCounter to be at least 3; this task only reads the
                // counter and does not change it.
                if (mainActivity.helper.getCounter(mainActivity.activeActivity, "ratingDialogFirstTimeCounter") >= 3) {
                    // Show the in-app review at most once every two days
                    final long threshold = System.currentTimeMillis() - 172800000L;
                    if (threshold >= mainActivity.helper.getTimestamp(mainActivity.activeActivity, "lastRatingAPIDialogViewTime")) {
                        // The timestamp is stored before the request is made, so even a failed
                        // request delays the next attempt by two days.
                        mainActivity.helper.putTimestamp(mainActivity.activeActivity, "lastRatingAPIDialogViewTime", System.currentTimeMillis());
                        final Context applicationContext = mainActivity.getApplicationContext();
                        // Falls back to the activity itself when no application context is
                        // available.
                        final Context context = applicationContext == null ? mainActivity : applicationContext;
                        final review.ReviewClient reviewClient = new review.ReviewClient(context);
                        final reviewflow.ReviewLauncher launcher = new reviewflow.ReviewLauncher();
                        final Looper mainLooper = Looper.getMainLooper();
                        launcher.handler = new Handler(mainLooper);
                        launcher.client = reviewClient;
                        final logging.PlayLogger logger = review.ReviewClient.logger;
                        logger.info("requestInAppReview (%s)", reviewClient.packageName);
                        Task task;
                        // Without a connector the task fails immediately with an ApiException
                        // whose status code is -1. Its message is Review Error(-1) followed by the
                        // name listed for -1 in ErrorCodeNames, or an empty string if none is
                        // listed.
                        if (reviewClient.connector == null) {
                            final Object[] logArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                                Log.e("PlayCore", logging.PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", logArgs));
                            }
                            final Locale locale = Locale.getDefault();
                            final Object[] formatArgs = new Object[2];
                            formatArgs[0] = -1;
                            final HashMap errorNames = reviewerrors.ErrorCodeNames.names;
                            final Integer errorCode = -1;
                            formatArgs[1] = !errorNames.containsKey(errorCode) ? ""
                                    : text.StringParts.concat((String) errorNames.get(errorCode),
                                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                                    (String) reviewerrors.ErrorCodeNames.anchors.get(errorCode), ")");
                            final String message = String.format(locale, "Review Error(%d): %s", formatArgs);
                            final Status status = new Status(-1, message);
                            task = Tasks.forException(new ApiException(status));
                        }
                        else {
                            final TaskCompletionSource source = new TaskCompletionSource();
                            final ReviewServiceConnector connector = reviewClient.connector;
                            final ServiceCall call = new ServiceCall(reviewClient, source, source, 2);
                            // The source is added to the connector's completers under its lock,
                            // with a PendingTaskRemover listening on the source's task.
                            synchronized (connector.lock) {
                                connector.completers.add(source);
                                source.getTask().addOnCompleteListener(new taskcleanup.PendingTaskRemover(connector, source, 1));
                            }
                            synchronized (connector.lock) {
                                // getAndIncrement counts every request; a previous value above 0
                                // only logs that a connection already exists, and the connect call
                                // is posted either way.
                                if (connector.bindCount.getAndIncrement() > 0) {
                                    final logging.PlayLogger serviceLogger = connector.logger;
                                    final Object[] logArgs = new Object[0];
                                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                        Log.d("PlayCore", logging.PlayLogger.format(serviceLogger.tag, "Already connected to the service.", logArgs));
                                    }
                                }
                            }
                            // The connect ServiceCall wraps the review call and runs on the
                            // connector's handler; the task returned here is the same source's
                            // task.
                            final ServiceCall connectCall = new ServiceCall(connector, source, call, 0);
                            connector.getHandler().post(connectCall);
                            task = source.getTask();
                        }
                        // Both branches end here, so the immediate failure also reaches
                        // CompletionHandler, which ignores unsuccessful results.
                        task.addOnCompleteListener(new CompletionHandler(mainActivity, launcher, 0));
                    }
                }
                return;
            }
        }
    }
}
