// Stand-in for a null check (library internal named by NotificationWrapper; not served).
package p6;

public class o_2 {
    public static void j(Object ref) {
        if (ref == null) {
            throw new NullPointerException();
        }
    }
}
