// Stand-in for a Dagger provider: a library internal that NotificationWrapper names and no served library has.
package X2;

public class h_2 {
    public h_2(G2.j_2 module, int kind) {}

    public h_2(T1.c_2 holder) {}
}
