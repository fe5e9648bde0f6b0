// Stand-in for an ads digest helper: a library internal that NotificationWrapper names and no served library has.
package t2;

public class d_2 {
    public static String a(String text, String algorithm) {
        return null;
    }
}
