/*
 * Wraps one target object and acts on it in whichever role its constructor chose. The roles are:
 * reading FCM notification fields out of a Bundle, writing protobuf fields to one of two output
 * types, starting and refreshing analytics sessions, applying window insets, writing a JSON
 * request body, picking a port, and printing header pairs. Each constructor stores the object that
 * the matching methods later cast `target` to, so a caller must only use the methods that fit the
 * constructor it used; any other method fails with a ClassCastException or a NullPointerException.
 * The `type` tag is read only by `toString`.
 */
package app.notification;

import a3.y1_2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.BadParcelableException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.internal.ads.Dx;
import com.google.android.gms.internal.ads.Qj;
import com.google.android.gms.internal.ads.Ql;
import com.google.android.gms.internal.ads.eD;
import com.google.android.gms.internal.ads.oJ;
import com.google.android.gms.internal.measurement.F2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.w2_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.MissingFormatArgumentException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves many unrelated callback interfaces, and each overriding method assumes `target`
 * holds the type that method casts to.
 */
public final class NotificationWrapper implements t2.e_2, eD, K2.d_2, K2.b_2, J2.j_2, N3.d_2, y1_2, n3.a_2, M.r_2, g4.a_2, SuccessContinuation, F4.k_2, r5.f_2, i5.i1_2, v5.c_2 {
    // Variant tag set by each constructor
    public int type;

    /**
     * The object every method casts and works on; its run-time type depends entirely on which
     * constructor ran.
     */
    public Object target;

    /**
     * Leaves `target` null, so any method that dereferences `target` throws when called on this
     * instance.
     */
    public NotificationWrapper() {
        type = 7;
    }

    public NotificationWrapper(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public NotificationWrapper(a3.Z_2 source) {
        type = 11;
        p6.o_2.j(source);
        target = source;
    }

    public NotificationWrapper(a3.h0_2 service) {
        type = 12;
        target = service;
    }

    /**
     * Copies the bundle so later changes to the caller's bundle don't alter what the getters read;
     * a null bundle is rejected with "data" as the message.
     */
    public NotificationWrapper(Bundle bundle) {
        type = 25;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        target = new Bundle(bundle);
    }

    /**
     * The back-reference stored in `output.d` is what `writeGroupField` and `writeMessageField`
     * pass to the schema, so nested messages are written through this same wrapper.
     */
    public NotificationWrapper(w2_2 output) {
        type = 9;
        Charset charset = F2_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        target = output;
        output.d = this;
    }

    /**
     * Configures the behavior and keeps no reference to it. The fade starts at 10% and ends at 60%
     * of the swipe distance, and only start-to-end swipes dismiss. `getClass()` acts as the null
     * check.
     */
    public NotificationWrapper(SwipeDismissBehavior behavior) {
        type = 17;
        behavior.getClass();
        behavior.setStartAlphaSwipeDistance(0.1F);
        behavior.setEndAlphaSwipeDistance(0.6F);
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }

    public NotificationWrapper(MaterialButtonToggleGroup group) {
        this(15, group);
    }

    /**
     * Like the other output constructor, it stores itself in `output.c` so `writeGroup` can hand
     * nested writes back to this wrapper.
     */
    public NotificationWrapper(com.google.protobuf.p_2 output) {
        type = 26;
        com.google.protobuf.G_2.a(output, "output");
        target = output;
        output.c = this;
    }

    /**
     * Snapshots the builder's list into an array, so later edits to the builder don't change what
     * `toString` prints for type 28.
     */
    public NotificationWrapper(i0.d_2 builder) {
        type = 28;
        ArrayList names = builder.a;
        target = (String[]) names.toArray(new String[names.size()]);
    }

    /**
     * The int argument is ignored; the result is identical to the one-argument form.
     */
    public NotificationWrapper(i0.d_2 builder, int unused) {
        this(builder);
    }

    public NotificationWrapper(j5.i_2 connection) {
        this(27, connection);
    }

    public NotificationWrapper(n4.c_2 source) {
        type = 19;
        target = source;
    }

    /**
     * Used only to shorten keys in log messages. For example, "gcm.n.event_time" becomes
     * "event_time", and keys without the prefix come back unchanged.
     */
    public static String stripNotificationPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring("gcm.n.".length()) : key;
    }

    /**
     * Requires `target` to be an Application; if it is null, this throws IllegalStateException
     * with "android.app.Application must be set". Fields are assigned in dependency order, because
     * each provider is built from fields already set: `mainProvider` takes `c`, `d`, `f`, `g`, `j`
     * and `h`, and `l` takes `mainProvider`. Moving any assignment earlier would pass null into a
     * later constructor.
     */
    public final X2.c_2 createComponent() {
        Object obj = this.target;
        if (((Application) obj) == null) {
            String canonicalName = Application.class.getCanonicalName();
            StringBuilder sb = new StringBuilder(canonicalName.length() + 28);
            sb.append(canonicalName);
            sb.append(" must be set");
            throw new IllegalStateException(sb.toString());
        }
        Application application = (Application) obj;
        X2.c_2 component = new X2.c_2();
        component.a = component;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        G2.j_2 applicationModule = new G2.j_2(application);
        component.b = applicationModule;
        component.c = X2.S_2.b(new X2.h_2(applicationModule, 0));
        component.d = X2.S_2.b(X2.A_2.j);
        T1.c_2 componentHolder = new T1.c_2(9, component);
        component.e = componentHolder;
        component.f = X2.S_2.b(new X2.h_2(componentHolder));
        X2.U_2 sharedProvider = (X2.U_2) component.c;
        component.g = new X2.c0_2(applicationModule, sharedProvider);
        X2.U_2 dependencyProvider = X2.S_2.b(new g_2(13, 0));
        component.h = dependencyProvider;
        X2.f_2 factory = new X2.f_2(applicationModule, sharedProvider);
        component.i = factory;
        X2.a_2 assembler = new X2.a_2(dependencyProvider, factory, sharedProvider);
        component.j = assembler;
        X2.U_2 defaultProvider = (X2.U_2) component.d;
        X2.U_2 lazyProvider = (X2.U_2) component.f;
        X2.U_2 childProvider = (X2.U_2) component.g;
        X2.f0_2 mainProvider = new X2.f0_2(applicationModule, defaultProvider, sharedProvider, lazyProvider, childProvider, assembler, dependencyProvider);
        component.k = mainProvider;
        component.l = X2.S_2.b(new X2.Z_2(sharedProvider, mainProvider, lazyProvider, 0));
        return component;
    }

    /**
     * Sorts the given list in place with the comparator held in `target` and returns the same list
     * instance, so an unmodifiable list makes `Collections.sort` throw.
     */
    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Collections.sort(list, (Comparator) this.target);
        return list;
    }

    /**
     * When `result.A` is zero, calls the client's `c` with the value of `n()`; otherwise forwards
     * the result to listener `p`, and drops it silently when no listener is set.
     */
    @Override
    public final void dispatchEvent(H2.b_2 result) {
        if (result.A == 0) {
            K2.e_2 client = (K2.e_2) this.target;
            client.c(null, client.n());
            return;
        }
        K2.c_2 listener = ((K2.e_2) this.target).p;
        if (listener != null) {
            listener.c0(result);
        }
    }

    /**
     * Callbacks receive AUTO only while a message is still shown (`I` non-null). Because `I` and
     * `J` are cleared afterwards, a second call neither notifies again nor reuses stale callbacks.
     */
    @Override
    public final void dismissInAppMessage() {
        D4.c_2 display = ((D4.a_2) this.target).G;
        if (display.I != null) {
            B4.y_2 callbacks = display.J;
            if (callbacks != null) {
                ((q0.a_2) callbacks).f(B4.w_2.AUTO);
            }
        }
        D4.a_2 listener = (D4.a_2) this.target;
        D4.c_2 currentDisplay = listener.G;
        Activity activity = listener.E;
        Dx.K("Dismissing fiam");
        currentDisplay.h(activity);
        currentDisplay.I = null;
        currentDisplay.J = null;
    }

    /**
     * With null settings it logs and skips sending; either way it returns an already-completed
     * task with a null result, so the continuation chain never fails here.
     */
    @Override
    public final Task then(Object obj) {
        p4.a_2 settings = (p4.a_2) obj;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        } else {
            i4.m_2.a((i4.m_2) ((T0.e_2) this.target).A);
            i4.m_2 controller = (i4.m_2) ((T0.e_2) this.target).A;
            controller.m.r(null, controller.e.a);
            ((i4.m_2) ((T0.e_2) this.target).A).q.d(null);
        }
        return Tasks.forResult(null);
    }

    @Override
    public final void onFailure(Throwable error) {
        // The message may be null when the throwable has none; it is wrapped and delivered while
        // holding the callback's monitor, which serializes it with `publishEvent`.
        oJ callback = (Ql) this.target;
        String message = error.getMessage();
        synchronized (callback) {
            callback.l1(new com.google.android.gms.internal.ads.T_2(message, 7, 0));
        }
    }

    @Override
    public final void onLowMemory() {
        ((J2.d_2) this.target).W();
    }

    @Override
    public final void onTrimLevel(int level) {
        ((J2.d_2) this.target).U(level);
    }

    /**
     * The Rect is allocated once and reused. It stores the inset edges in Rect's left, top, right,
     * bottom order.
     */
    @Override
    public final M.A0_2 onApplyWindowInsets(View view, M.A0_2 insets) {
        v3.t_2 layout = (v3.t_2) this.target;
        if (layout.A == null) {
            layout.A = new Rect();
        }
        ((v3.t_2) this.target).A.set(insets.b(), insets.d(), insets.c(), insets.a());
        v3.q_2 presenter = ((v3.t_2) this.target).H;
        int top = insets.d();
        // Header padding is recomputed only when the top inset changes. It equals the top inset
        // only when `presenter.A` has no children and `W` is true; otherwise it is 0.
        if (presenter.Y != top) {
            presenter.Y = top;
            int headerTop = presenter.A.getChildCount() > 0 || !presenter.W ? 0 : presenter.Y;
            View menuView = presenter.z;
            menuView.setPadding(0, headerTop, 0, menuView.getPaddingBottom());
        }
        // The bottom inset is applied as bottom padding on every call, whether or not the top
        // changed.
        View menuView = presenter.z;
        menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.a());
        M.U_2.b(presenter.A, insets);
        M.y0_2 insetsImpl = insets.a;
        ((v3.t_2) this.target).setWillNotDraw(insetsImpl.j().equals(F.e_2.e) || ((v3.t_2) this.target).z == null);
        ((v3.t_2) this.target).postInvalidateOnAnimation();
        return insetsImpl.c();
    }

    /**
     * Same delivery path as `onFailure`, but it passes the value itself instead of an error
     * message.
     */
    @Override
    public final void publishEvent(Object obj) {
        oJ callback = (Ql) this.target;
        z2.q_2 value = (z2.q_2) obj;
        synchronized (callback) {
            callback.l1(new Qj(7, value));
        }
    }

    @Override
    public final void registerListener(m1.k_2 listener) {
        ((O1.c_2) (N3.a_2) this.target).a(listener);
    }

    /**
     * Builds the binder call by hand: the interface token, the int 1, the section written by the
     * two helper calls, then the callback binder. It sends transaction code 1 with flags 0, so the
     * call waits for the reply.
     */
    @Override
    public final void requestAppSetId(K2.i_2 client, Object obj) {
        try {
            T2.d_2 service = (T2.d_2) ((T2.b_2) client).o();
            T2.g_2 callback = new T2.g_2((f3.i_2) obj);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int unused = T2.a_2.a;
            data.writeInt(1);
            com.bumptech.glide.c_2.L(data, com.bumptech.glide.c_2.J(data, 20293));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                service.z.transact(1, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply; the finally block
                // still recycles both parcels.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable error) {
            // Any throwable, including a checked RemoteException, leaves unwrapped even though the
            // method declares none.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void subscribeAnalytics(B5.i_2 emitter) {
        Dx.L("Subscribing to analytics events.");
        L4.b_2 connector = (L4.b_2) this.target;
        // Stores the handle returned for the "fiam" origin in `connector.c`.
        connector.c = connector.a.a("fiam", new K2.u_2(13, emitter));
    }

    /**
     * The duplicate check and the insert happen under the same lock, so two threads can't both add
     * one listener; listeners are compared with `equals` against each pair's first element.
     */
    public final void addEventListener(a4.c_2 listener) {
        com.google.android.gms.internal.measurement.m0_2 measurement = (com.google.android.gms.internal.measurement.m0_2) this.target;
        com.google.android.gms.internal.measurement.k0_2 wrapper;
        synchronized (measurement.e) {
            for (int i = 0; i < measurement.e.size(); i++) {
                if (listener.equals(((Pair) measurement.e.get(i)).first)) {
                    Log.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new com.google.android.gms.internal.measurement.k0_2(listener);
            measurement.e.add(new Pair(listener, wrapper));
        }
        // Registration happens outside the lock. A direct attempt is made only when
        // `measurement.i` exists; on any listed exception, or when `i` is null, registration is
        // queued through `measurement.f`. The pair is already in the list in every case.
        if (measurement.i != null) {
            try {
                measurement.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurement.f(new com.google.android.gms.internal.measurement.n0_2(measurement, wrapper, 2));
    }

    /**
     * Starts a session only when `A` reports that the current time needs one and the process is
     * currently foreground; the `getClass()` calls only null-check the clock object.
     */
    public final void checkForeground() {
        ((a3.b1_2) this.target).u();
        a3.V_2 preferences = ((a3.b1_2) this.target).s();
        ((O2.b_2) ((a3.b1_2) this.target).d()).getClass();
        if (preferences.A(System.currentTimeMillis())) {
            ((a3.b1_2) this.target).s().M.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is IMPORTANCE_FOREGROUND
            if (runningAppProcessInfo.importance != 100) {
                return;
            }
            ((a3.b1_2) this.target).g().N.c("Detected application was in foreground");
            ((O2.b_2) ((a3.b1_2) this.target).d()).getClass();
            startSessionAt(System.currentTimeMillis());
        }
    }

    /**
     * Returns true for "1" or any casing of "true"; a missing key gives null, which `parseBoolean`
     * treats as false.
     */
    public final boolean getBooleanParam(String key) {
        String stringParam = getStringParam(key);
        return "1".equals(stringParam) || Boolean.parseBoolean(stringParam);
    }

    /**
     * For example, "gcm.n.title" is looked up as "gcm.n.title_loc_key".
     */
    public final String getLocKey(String key) {
        return getStringParam(key.concat("_loc_key"));
    }

    /**
     * The exact key wins whenever it is present, and keys without the "gcm.n." prefix are never
     * rewritten.
     */
    public final String getStringParam(String key) {
        BaseBundle baseBundle = (Bundle) this.target;
        if (baseBundle.containsKey(key) || !key.startsWith("gcm.n.")) {
            return baseBundle.getString(key);
        }
        // Fall back to the long "gcm.notification." form of the key
        String replace = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
        // For example, if "gcm.n.body" is absent but "gcm.notification.body" exists, the long key
        // is read; if neither exists, the result is null.
        if (((Bundle) this.target).containsKey(replace)) {
            key = replace;
        }
        return baseBundle.getString(key);
    }

    @Override
    public final void logCrashlyticsEvent(Bundle bundle) {
        ((Z3.d_2) this.target).f("clx", "_ae", bundle);
    }

    @Override
    public final void logEvent(String appId, String name, Bundle params) {
        // Without an app id, the event is dropped: it is logged as a warning if the service
        // exists, and discarded silently if it doesn't.
        if (TextUtils.isEmpty(appId)) {
            a3.h0_2 service = ((a3.n1_2) this.target).K;
            if (service == null) {
                return;
            }
            a3.L_2 logger = service.H;
            a3.h0_2.f(logger);
            logger.F.b(name, "AppId not known when logging event");
            return;
        }
        ((a3.n1_2) this.target).o().E(new k.g_2(this, appId, name, params, 13));
    }

    /**
     * Does nothing unless `h()` on the service is true. The session id is the timestamp in whole
     * seconds, so 5000 ms gives 5.
     */
    public final void startSessionAt(long timestamp) {
        ((a3.b1_2) this.target).u();
        if (((a3.h0_2) ((a3.b1_2) this.target).A).h()) {
            ((a3.b1_2) this.target).s().Q.b(timestamp);
            ((O2.b_2) ((a3.b1_2) this.target).d()).getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ((a3.b1_2) this.target).g().N.b(Long.valueOf(elapsedRealtime), "Session started, time");
            // The `M` flag is cleared before the "_s" event is logged, so a later `updateSession`
            // won't start the same session again.
            long sessionId = timestamp / 1000;
            ((a3.b1_2) this.target).y().Q("auto", "_sid", Long.valueOf(sessionId), timestamp);
            ((a3.b1_2) this.target).s().R.b(sessionId);
            ((a3.b1_2) this.target).s().M.a(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            ((a3.b1_2) this.target).y().F(timestamp, bundle, "auto", "_s");
            String referrer = ((a3.b1_2) this.target).s().W.e();
            // A "_ssr" event follows only when a referrer string is stored.
            if (TextUtils.isEmpty(referrer)) {
                return;
            }
            Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", referrer);
            ((a3.b1_2) this.target).y().F(timestamp, referrerBundle, "auto", "_ssr");
        }
    }

    /**
     * Needs at least two entries, so a single-element array is logged and yields null. Non-numeric
     * entries become 0 through `optLong` instead of failing.
     */
    public final long[] getVibrateTimings() {
        JSONArray jsonArrayParam = getJsonArrayParam("gcm.n.vibrate_timings");
        if (jsonArrayParam == null) {
            return null;
        }
        try {
            if (jsonArrayParam.length() > 1) {
                int length = jsonArrayParam.length();
                long[] timings = new long[length];
                for (int i = 0; i < length; i++) {
                    timings[i] = jsonArrayParam.optLong(i);
                }
                return timings;
            }
            throw new JSONException("vibrateTimings have invalid length");
        } catch (JSONException | NumberFormatException unused) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArrayParam + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    /**
     * The boolean is ignored. If `A` says the timestamp needs a new session, the `M` flag is set
     * and `v().H()` runs; a session then starts whenever `M` is set, whether by this call or an
     * earlier one.
     */
    public final void updateSession(boolean unused, long timestamp) {
        ((a3.b1_2) this.target).u();
        ((a3.b1_2) this.target).F();
        if (((a3.b1_2) this.target).s().A(timestamp)) {
            ((a3.b1_2) this.target).s().M.a(true);
            ((a3.b1_2) this.target).v().H();
        }
        ((a3.b1_2) this.target).s().Q.b(timestamp);
        // The last-activity timestamp is stored before this check, so a started session and the
        // stored time agree.
        if (((a3.b1_2) this.target).s().M.b()) {
            startSessionAt(timestamp);
        }
    }

    /**
     * Requires exactly three entries: a color string followed by two ints. For example,
     * ["#00FF00", 500, 1000] yields {parsed color, 500, 1000}.
     */
    public final int[] getLightSettings() {
        JSONArray jsonArrayParam = getJsonArrayParam("gcm.n.light_settings");
        if (jsonArrayParam == null) {
            return null;
        }
        int[] settings = new int[3];
        try {
            if (jsonArrayParam.length() == 3) {
                // `parseColor` throws IllegalArgumentException for unknown color strings; the
                // second catch logs that message and returns null.
                int parseColor = Color.parseColor(jsonArrayParam.optString(0));
                if (parseColor == -16777216) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                }
                settings[0] = parseColor;
                settings[1] = jsonArrayParam.optInt(1);
                settings[2] = jsonArrayParam.optInt(2);
                return settings;
            }
            throw new JSONException("lightSettings don't have all three fields");
        } catch (JSONException unused) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArrayParam + ". Skipping setting LightSettings");
            return null;
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArrayParam + ". " + e.getMessage() + ". Skipping setting LightSettings");
            return null;
        }
    }

    /**
     * Every element is turned into a string through `optString`, so [3, "x"] becomes {"3", "x"}.
     * The array serves as format arguments for the resource string.
     */
    public final Object[] getLocArgs(String key) {
        JSONArray jsonArrayParam = getJsonArrayParam(key.concat("_loc_args"));
        if (jsonArrayParam == null) {
            return null;
        }
        int length = jsonArrayParam.length();
        String[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = jsonArrayParam.optString(i);
        }
        return args;
    }

    /**
     * Resolution order: the literal value, then the string resource named by the "_loc_key" field,
     * then null. `getIdentifier` returns 0 when no such resource exists.
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String stringParam = getStringParam(key);
        if (!TextUtils.isEmpty(stringParam)) {
            return stringParam;
        }
        String locKey = getLocKey(key);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", packageName);
        if (identifier == 0) {
            String strippedKey = stripNotificationPrefix(key.concat("_loc_key"));
            Log.w("NotificationParams", strippedKey + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        Object[] locArgs = getLocArgs(key);
        if (locArgs == null) {
            return resources.getString(identifier);
        }
        // A format string needing more arguments than were supplied throws
        // MissingFormatArgumentException, which is logged and turned into null.
        try {
            return resources.getString(identifier, locArgs);
        } catch (MissingFormatArgumentException e) {
            String arrays = Arrays.toString(locArgs);
            Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + arrays + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * A missing, empty or non-numeric value gives null, and only the non-numeric case is logged.
     */
    public final Long getEventTime() {
        String stringParam = getStringParam("gcm.n.event_time");
        if (!TextUtils.isEmpty(stringParam)) {
            try {
                return Long.valueOf(Long.parseLong(stringParam));
            } catch (NumberFormatException unused) {
                String strippedKey = stripNotificationPrefix("gcm.n.event_time");
                Log.w("NotificationParams", "Couldn't parse value of " + strippedKey + "(" + stringParam + ") into a long");
                return null;
            }
        }
        return null;
    }

    /**
     * Shared by the vibrate, light and loc-args getters. Malformed JSON is logged and yields null,
     * so callers treat bad input the same as an absent key.
     */
    public final JSONArray getJsonArrayParam(String key) {
        String stringParam = getStringParam(key);
        if (!TextUtils.isEmpty(stringParam)) {
            try {
                return new JSONArray(stringParam);
            } catch (JSONException unused) {
                String strippedKey = stripNotificationPrefix(key);
                Log.w("NotificationParams", "Malformed JSON for key " + strippedKey + ": " + stringParam.concat(", falling back to default"));
                return null;
            }
        }
        return null;
    }

    /**
     * A missing, empty or non-numeric value gives null, and only the non-numeric case is logged.
     */
    public final Integer getIntParam(String key) {
        String stringParam = getStringParam(key);
        if (!TextUtils.isEmpty(stringParam)) {
            try {
                return Integer.valueOf(Integer.parseInt(stringParam));
            } catch (NumberFormatException unused) {
                String strippedKey = stripNotificationPrefix(key);
                Log.w("NotificationParams", "Couldn't parse value of " + strippedKey + "(" + stringParam + ") into an int");
                return null;
            }
        }
        return null;
    }

    /**
     * Iterates the original bundle's keys while removing from the copy, which avoids modifying the
     * set being iterated. Only "google.c.a." keys and "from" survive.
     */
    public final Bundle getAnalyticsParams() {
        Bundle bundle = new Bundle((Bundle) this.target);
        for (String key : ((Bundle) this.target).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    /**
     * Ordinal 0 maps to 443 and ordinal 1 maps to 80; any other ordinal throws AssertionError.
     */
    @Override
    public final int getPort() {
        int scheme = ((j5.i_2) this.target).g;
        int ordinal = t.h_2.b(scheme);
        if (ordinal == 0) {
            return 443;
        }
        if (ordinal == 1) {
            return 80;
        }
        throw new AssertionError(f1.h_2.y(scheme).concat(" not handled"));
    }

    /**
     * Bodies under 10000 bytes are written as Base64 with default flags. `bodylength` is always
     * the raw byte count, not the encoded length.
     */
    @Override
    public final void writeJson(JsonWriter writer) throws IOException {
        Object ignored = t2.f_2.b;
        writer.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int length = body.length;
        String encoded = Base64.encodeToString(body, 0);
        if (length < 10000) {
            writer.name("body").value(encoded);
        } else {
            // Large bodies are only reported by their digest
            String digest = t2.d_2.a(encoded, "MD5");
            // When no digest can be produced, neither the body nor a digest is written, only the
            // length.
            if (digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    /**
     * Only settings version 3 gets the `A_2` transform; every other version is logged and parsed
     * by `B_2`. A missing "settings_version" throws JSONException.
     */
    public final p4.a_2 parseSettings(JSONObject json) throws JSONException {
        p4.c_2 transform;
        int version = json.getInt("settings_version");
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new a3.B_2(20);
        } else {
            transform = new a3.A_2(21);
        }
        return transform.g((a3.A_2) this.target, json);
    }

    /**
     * Writers without the "Field" suffix target the protobuf output from the `p_2` constructor;
     * writers with the suffix target the `w2_2` output.
     */
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((com.google.protobuf.p_2) this.target).C(fieldNumber, value);
    }

    /**
     * Writes the tag with wire type 0 (varint), then a single byte of 1 or 0.
     */
    public final void writeBoolField(int fieldNumber, boolean value) {
        w2_2 output = (w2_2) this.target;
        output.v(fieldNumber, 0);
        output.b((byte) (value ? 1 : 0));
    }

    public final void writeFixed32Field(int fieldNumber, int value) {
        ((w2_2) this.target).d(fieldNumber, value);
    }

    /**
     * The fixed32 and sfixed32 writers share one call, as do fixed64 and sfixed64, because the
     * two's-complement bits are the same.
     */
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.p_2) this.target).G(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.p_2) this.target).I(fieldNumber, value);
    }

    public final void writeFixed64Field(int fieldNumber, long value) {
        ((w2_2) this.target).e(fieldNumber, value);
    }

    /**
     * int32 and enum share `K`, and int64 and uint64 share `T`.
     */
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.p_2) this.target).K(fieldNumber, value);
    }

    public final void writeInt32Field(int fieldNumber, int value) {
        ((w2_2) this.target).p(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.p_2) this.target).T(fieldNumber, value);
    }

    public final void writeInt64Field(int fieldNumber, long value) {
        ((w2_2) this.target).q(fieldNumber, value);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.p_2) this.target).R(fieldNumber, value);
    }

    public final void writeUInt32Field(int fieldNumber, int value) {
        ((w2_2) this.target).y(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.p_2) this.target).T(fieldNumber, value);
    }

    public final void writeUInt64Field(int fieldNumber, long value) {
        ((w2_2) this.target).q(fieldNumber, value);
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.p_2) this.target).K(fieldNumber, value);
    }

    public final void writeEnumField(int fieldNumber, int value) {
        ((w2_2) this.target).p(fieldNumber, value);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.p_2) this.target).G(fieldNumber, value);
    }

    public final void writeSFixed32Field(int fieldNumber, int value) {
        ((w2_2) this.target).d(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.p_2) this.target).I(fieldNumber, value);
    }

    public final void writeSFixed64Field(int fieldNumber, long value) {
        ((w2_2) this.target).e(fieldNumber, value);
    }

    // ZigZag encoding keeps small negative values short
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.p_2) this.target).R(fieldNumber, (value >> 31) ^ (value + value));
    }

    /**
     * Worked values: -1 gives -1 ^ -2 = 1, 1 gives 0 ^ 2 = 2, and -2 gives -1 ^ -4 = 3. Doubling
     * can overflow, but the XOR still yields the right unsigned result.
     */
    public final void writeSInt32Field(int fieldNumber, int value) {
        ((w2_2) this.target).y(fieldNumber, (value >> 31) ^ (value + value));
    }

    /**
     * The 64-bit form uses the same mapping with a 63-bit shift, so -1L becomes 1L.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.p_2) this.target).T(fieldNumber, (value + value) ^ (value >> 63));
    }

    public final void writeSInt64Field(int fieldNumber, long value) {
        ((w2_2) this.target).q(fieldNumber, (value + value) ^ (value >> 63));
    }

    /**
     * Start tag with wire type 3, the nested body written through the back-reference set in the
     * constructor, then the end tag with wire type 4 and the same field number.
     */
    public final void writeGroupField(int fieldNumber, h3_2 schema, Object obj) {
        w2_2 output = (w2_2) this.target;
        Y2_2 message = (Y2_2) obj;
        output.v(fieldNumber, 3);
        schema.h(message, output.d);
        output.v(fieldNumber, 4);
    }

    public final void writeGroup(int fieldNumber, com.google.protobuf.k0_2 schema, Object obj) throws IOException {
        com.google.protobuf.b_2 message = (com.google.protobuf.b_2) obj;
        com.google.protobuf.p_2 output = (com.google.protobuf.p_2) this.target;
        output.Q(fieldNumber, 3);
        schema.h(message, output.c);
        output.Q(fieldNumber, 4);
    }

    /**
     * Length-delimited (wire type 2). The size from `a(schema)` must be written before the body,
     * and it has to match what `schema.h` then emits.
     */
    public final void writeMessageField(int fieldNumber, h3_2 schema, Object obj) {
        w2_2 output = (w2_2) this.target;
        Y2_2 message = (Y2_2) obj;
        output.v(fieldNumber, 2);
        output.u(((m2_2) message).a(schema));
        schema.h(message, output.d);
    }

    /**
     * Tag, length and body are all handled by the output's `M`.
     */
    public final void writeMessage(int fieldNumber, com.google.protobuf.k0_2 schema, Object obj) throws IOException {
        com.google.protobuf.p_2 output = (com.google.protobuf.p_2) this.target;
        output.M(fieldNumber, (com.google.protobuf.b_2) obj, schema);
    }

    /**
     * Must pair with `writeStartGroup` for the same field number, or the group is left
     * unterminated.
     */
    public final void writeEndGroup(int fieldNumber) {
        ((w2_2) this.target).v(fieldNumber, 4);
    }

    public final void writeStartGroup(int fieldNumber) {
        ((w2_2) this.target).v(fieldNumber, 3);
    }

    /**
     * Raw bits keep NaN payloads unchanged; the double is written as a fixed64.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        com.google.protobuf.p_2 output = (com.google.protobuf.p_2) this.target;
        output.getClass();
        output.I(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeDoubleField(int fieldNumber, double value) {
        w2_2 output = (w2_2) this.target;
        output.e(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * The float is written as a fixed32 using its raw bits.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        com.google.protobuf.p_2 output = (com.google.protobuf.p_2) this.target;
        output.getClass();
        output.G(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeFloatField(int fieldNumber, float value) {
        w2_2 output = (w2_2) this.target;
        output.d(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeBytes(int fieldNumber, com.google.protobuf.i_2 value) throws IOException {
        ((com.google.protobuf.p_2) this.target).E(fieldNumber, value);
    }

    /**
     * Writes the tag with wire type 2, then hands the bytes to the output's `g`.
     */
    public final void writeBytesField(int fieldNumber, u2_2 value) {
        w2_2 output = (w2_2) this.target;
        output.v(fieldNumber, 2);
        output.g(value);
    }

    /**
     * Returns true only when the target's `A` string is empty and the logger's `D(3)` holds;
     * otherwise it returns false.
     */
    public final boolean canLogEvents() {
        if (TextUtils.isEmpty(((a3.h0_2) this.target).A)) {
            a3.L_2 logger = ((a3.h0_2) this.target).H;
            a3.h0_2.f(logger);
            if (logger.D(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Type 28 prints "name: value" lines, so {"Host", "x", "Accept", "y"} prints "Host: x\nAccept:
     * y\n". A trailing odd element is skipped by the halving; every other type uses
     * Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 28: {
                // Header names and values alternate in the array
                StringBuilder builder = new StringBuilder();
                int count = ((String[]) this.target).length / 2;
                for (int i = 0; i < count; i++) {
                    int index = i * 2;
                    String[] entries = (String[]) this.target;
                    String name = index >= 0 && index < entries.length ? entries[index] : null;
                    builder.append(name);
                    builder.append(": ");
                    index++;
                    String value = index >= 0 && index < entries.length ? entries[index] : null;
                    builder.append(value);
                    builder.append("\n");
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * True when "1" is stored under either the short or the long key; a static check that needs no
     * wrapper.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * The unchecked cast lets a checked exception escape without a throws clause. It never
     * returns; the return type lets callers write `throw sneakyThrow(e)` to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
