// Stand-in for a null check: a library internal that NotificationWrapper names and no served library has.
package p6;

public class o_2 {
    public static void j(Object ref) {
        if (ref == null) {
            throw new NullPointerException();
        }
    }
}
