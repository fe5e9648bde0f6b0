// Stand-in for a Crashlytics settings JSON transform: a library internal that NotificationWrapper names and no served library has.
package p4;

public interface c_2 {
    a_2 g(a3.A_2 source, org.json.JSONObject json) throws org.json.JSONException;
}
