// Stand-in for an In-App Messaging display listener: a library internal that NotificationWrapper names and no served library has.
package D4;

public class a_2 {
    public c_2 G;
    public android.app.Activity E;
}
