// Stand-in for an ads digest helper (library internal named by NotificationWrapper; not served).
package t2;

public class d_2 {
    public static String a(String text, String algorithm) {
        return null;
    }
}
