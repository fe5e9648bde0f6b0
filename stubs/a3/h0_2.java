// Stand-in for Firebase Analytics measurement internal (measurement service): a library internal that NotificationWrapper names and no served library has.
package a3;

public class h0_2 {
    public String A;
    public L_2 H;

    public boolean h() {
        return false;
    }

    public static void f(L_2 logger) {}
}
