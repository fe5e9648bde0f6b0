// Stand-in for an In-App Messaging display listener (library internal named by NotificationWrapper; not served).
package D4;

public class a_2 {
    public c_2 G;
    public android.app.Activity E;
}
