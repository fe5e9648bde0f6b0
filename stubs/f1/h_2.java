// Stand-in for an enum name helper: a library internal that NotificationWrapper names and no served library has.
package f1;

public class h_2 {
    public static String y(int value) {
        return String.valueOf(value);
    }
}
