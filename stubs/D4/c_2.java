// Stand-in for the In-App Messaging display (library internal named by NotificationWrapper; not served).
package D4;

public class c_2 {
    public Object I;
    public B4.y_2 J;

    public void h(android.app.Activity activity) {}
}
