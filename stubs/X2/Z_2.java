// Stand-in for a Dagger provider (library internal named by NotificationWrapper; not served).
package X2;

public class Z_2 {
    public Z_2(U_2 a, f0_2 b, U_2 c, int kind) {}
}
