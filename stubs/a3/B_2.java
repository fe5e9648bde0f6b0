// Stand-in for the default Crashlytics settings JSON transform (library internal named by NotificationWrapper; not served).
package a3;

public class B_2 implements p4.c_2 {
    public B_2(int kind) {}

    public p4.a_2 g(A_2 source, org.json.JSONObject json) {
        return null;
    }
}
