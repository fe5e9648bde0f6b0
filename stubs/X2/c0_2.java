// Stand-in for a Dagger provider (library internal named by NotificationWrapper; not served).
package X2;

public class c0_2 {
    public c0_2(G2.j_2 module, U_2 provider) {}
}
