// Stand-in for an enum ordinal helper (library internal named by NotificationWrapper; not served).
package t;

public class h_2 {
    public static int b(int value) {
        return value;
    }
}
