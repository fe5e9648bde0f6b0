// Stand-in for In-App Messaging display callbacks: a library internal that NotificationWrapper names and no served library has.
package q0;

public class a_2 {
    public void f(B4.w_2 type) {}
}
