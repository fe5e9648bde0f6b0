// Stand-in for a Dagger provider (library internal named by NotificationWrapper; not served).
package X2;

public class h_2 {
    public h_2(G2.j_2 module, int kind) {}

    public h_2(T1.c_2 holder) {}
}
