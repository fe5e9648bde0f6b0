// Stand-in for a Dagger component (library internal named by NotificationWrapper; not served).
package X2;

public class c_2 {
    public Object a, b, c, d, e, f, g, h, i, j, k, l;
}
