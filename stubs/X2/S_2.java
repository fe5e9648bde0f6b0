// Stand-in for Dagger's double-check provider: a library internal that NotificationWrapper names and no served library has.
package X2;

public class S_2 {
    public static U_2 b(Object provider) {
        return null;
    }
}
