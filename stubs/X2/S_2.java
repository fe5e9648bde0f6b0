// Stand-in for Dagger's double-check provider (library internal named by NotificationWrapper; not served).
package X2;

public class S_2 {
    public static U_2 b(Object provider) {
        return null;
    }
}
