// Stand-in for a Dagger component: a library internal that NotificationWrapper names and no served library has.
package X2;

public class c_2 {
    public Object a, b, c, d, e, f, g, h, i, j, k, l;
}
