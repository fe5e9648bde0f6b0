// Stand-in for Firebase Analytics measurement internal (measurement service) (library internal named by NotificationWrapper; not served).
package a3;

public class h0_2 {
    public String A;
    public L_2 H;

    public boolean h() {
        return false;
    }

    public static void f(L_2 logger) {}
}
