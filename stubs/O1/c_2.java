// Stand-in for a listener registry (library internal named by NotificationWrapper; not served).
package O1;

public class c_2 {
    public void a(m1.k_2 listener) {}
}
