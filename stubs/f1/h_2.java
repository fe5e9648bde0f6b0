// Stand-in for an enum name helper (library internal named by NotificationWrapper; not served).
package f1;

public class h_2 {
    public static String y(int value) {
        return String.valueOf(value);
    }
}
