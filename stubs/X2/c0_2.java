// Stand-in for a Dagger provider: a library internal that NotificationWrapper names and no served library has.
package X2;

public class c0_2 {
    public c0_2(G2.j_2 module, U_2 provider) {}
}
