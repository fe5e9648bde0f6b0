// Stand-in for a Dagger factory (library internal named by NotificationWrapper; not served).
package X2;

public class f_2 {
    public f_2(G2.j_2 module, U_2 provider) {}
}
