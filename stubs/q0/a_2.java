// Stand-in for In-App Messaging display callbacks (library internal named by NotificationWrapper; not served).
package q0;

public class a_2 {
    public void f(B4.w_2 type) {}
}
