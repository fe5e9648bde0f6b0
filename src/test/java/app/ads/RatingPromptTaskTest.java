/*
 * Robolectric tests of RatingPromptTask. A fake Binder, bound under the Play Store component,
 * plays the in-app review service. It records each request, and when answer is true it calls back
 * with a bundle holding a confirmation PendingIntent. Each test presets the launch counter and the
 * last-prompt time, runs the task through request(), and then checks the number of requests, the
 * activity started and the stored timestamp.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.connection.BoundConnection;
import app.prefs.PreferenceHelper;
import app.review.ReviewServiceConnector;
import com.example.mybeddesigns.MainActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RatingPromptTaskTest {
    /**
     * Preference key for the last prompt time. The tests preset it and read it back.
     */
    private static final String LAST = "lastRatingAPIDialogViewTime";
    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceHelper prefs = new PreferenceHelper();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private PendingIntent confirmation;
    /**
     * When false, the fake service never replies, which leaves the request pending in the
     * connector.
     */
    private boolean answer = true;
    private int requests;
    /**
     * Holds "code package int" from the last transaction.
     */
    private String asker;

    @Before
    public void setUp() {
        // A test's HandlerThread is quit after it; let the connector start a new one.
        ReviewServiceConnector.handlersByName.clear();
        // The test only checks that this intent comes back unchanged in the started activity.
        confirmation = PendingIntent.getActivity(app, 0, new Intent("review"), PendingIntent.FLAG_IMMUTABLE);
        // The Play Store's review service, as the test plays it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", "review"), new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Consumes the interface token and rejects a parcel written for another
                // descriptor. The reads below depend on this step to line up with the data.
                data.enforceInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
                // Reads in the order the caller wrote: the package name, then an int.
                asker = code + " " + data.readString() + " " + data.readInt();
                // The Bundle argument is read only to move past it to the callback binder.
                Bundle.CREATOR.createFromParcel(data);
                IBinder callback = data.readStrongBinder();
                requests++;
                if (answer) {
                    Bundle info = new Bundle();
                    info.putParcelable("confirmation_intent", confirmation);
                    Parcel out = Parcel.obtain();
                    // The 1 marks a non-null Parcelable ahead of the Bundle, as AIDL encodes a
                    // parcelable argument.
                    out.writeInt(1);
                    info.writeToParcel(out, 0);
                    // Transaction code 1 on the callback. It is one-way, so no reply parcel is
                    // needed.
                    callback.transact(1, out, null, FLAG_ONEWAY);
                    out.recycle();
                }
                return true;
            }
        });
        // A counter of 3 is the lowest value that lets the task ask.
        // fewerThanThreeLaunchesAskNothing shows that 2 asks nothing.
        prefs.putInt(app, "ratingDialogFirstTimeCounter", 3);
        // setup() takes the activity through create, start and resume before each test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Without this package, the task finds no Play Store.
     * withoutPlayStoreTheTaskFailsAndNothingShows leaves it out on purpose.
     */
    private void installPlayStore() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        shadowOf(app.getPackageManager()).installPackage(store);
    }

    /** Runs the job as the startup timer does, then lets the connector's thread and the main looper work. */
    private void request() {
        new RatingPromptTask(activity, 0).run();
        // Runs several rounds that alternate the connector threads and the main looper. Work
        // posted from one side to the other, such as the bind, the transaction and the callback,
        // is run in a later round.
        for (int i = 0; i < 3; i++) {
            for (Object handler : ReviewServiceConnector.handlersByName.values()) {
                shadowOf(((Handler) handler).getLooper()).idle();
            }
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void playStoreAnswerStartsTheReviewDialog() {
        installPlayStore();
        request();
        assertEquals(1, requests);
        // Expects transaction code 2, then the caller's package name, then the int 1.
        assertEquals("2 " + app.getPackageName() + " 1", asker);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(confirmation, started.getParcelableExtra("confirmation_intent"));
        assertNotNull(started.getParcelableExtra("result_receiver"));
        assertTrue(started.hasExtra("window_flags"));
        // The connection is released once the answer is in.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void fewerThanThreeLaunchesAskNothing() {
        installPlayStore();
        prefs.putInt(app, "ratingDialogFirstTimeCounter", 2);
        request();
        assertEquals(0, requests);
        // 0 means no timestamp was written, so the task stopped before it recorded anything.
        assertEquals(0L, prefs.getTimestamp(app, LAST));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void promptInsideTwoDaysAsksNothing() {
        installPlayStore();
        // 47 hours ago, one hour inside the two-day window of 48 hours.
        long recent = System.currentTimeMillis() - 47 * 3600000L;
        prefs.putTimestamp(app, LAST, recent);
        request();
        assertEquals(0, requests);
        // The timestamp is unchanged, so the skipped prompt did not reset the window.
        assertEquals(recent, prefs.getTimestamp(app, LAST));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutPlayStoreTheTaskFailsAndNothingShows() {
        request();
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The failed request still uses up the two-day window.
        assertTrue(prefs.getTimestamp(app, LAST) > 0);
    }

    @Test
    public void binderDeathFailsThePendingRequest() {
        installPlayStore();
        answer = false;
        request();
        assertEquals(1, requests);
        // The bound connection is still there because no answer came. Its target is the connector
        // that holds the pending request.
        BoundConnection connection = (BoundConnection) shadowOf(app).getBoundServiceConnections().get(0);
        ReviewServiceConnector connector = (ReviewServiceConnector) connection.target;
        // completers holds the pending task sources. With no reply, the one from this request is
        // still in it.
        TaskCompletionSource source = (TaskCompletionSource) connector.completers.iterator().next();
        boolean[] failed = {false};
        source.getTask().addOnCompleteListener(task -> failed[0] = !task.isSuccessful());
        // Plays the death of the service process. The pending request has to fail and be dropped.
        connector.deathListener.binderDied();
        shadowOf(getMainLooper()).idle();
        assertTrue(failed[0]);
        assertTrue(connector.completers.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
