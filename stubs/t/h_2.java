// Stand-in for an enum ordinal helper: a library internal that NotificationWrapper names and no served library has.
package t;

public class h_2 {
    public static int b(int value) {
        return value;
    }
}
