// Stand-in for a listener registry: a library internal that NotificationWrapper names and no served library has.
package O1;

public class c_2 {
    public void a(m1.k_2 listener) {}
}
