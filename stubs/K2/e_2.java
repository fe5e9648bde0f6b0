// Stand-in for a Play services client: a library internal that NotificationWrapper names and no served library has.
package K2;

public class e_2 {
    public c_2 p;

    public Object n() {
        return null;
    }

    public void c(Object first, Object second) {}
}
