// Stand-in for a Play services client (library internal named by NotificationWrapper; not served).
package K2;

public class e_2 {
    public c_2 p;

    public Object n() {
        return null;
    }

    public void c(Object first, Object second) {}
}
