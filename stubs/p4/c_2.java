// Stand-in for a Crashlytics settings JSON transform (library internal named by NotificationWrapper; not served).
package p4;

public interface c_2 {
    a_2 g(a3.A_2 source, org.json.JSONObject json) throws org.json.JSONException;
}
