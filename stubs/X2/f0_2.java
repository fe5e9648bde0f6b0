// Stand-in for a Dagger provider (library internal named by NotificationWrapper; not served).
package X2;

public class f0_2 {
    public f0_2(G2.j_2 module, U_2 a, U_2 b, U_2 c, U_2 d, a_2 e, U_2 f) {}
}
