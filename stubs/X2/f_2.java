// Stand-in for a Dagger factory: a library internal that NotificationWrapper names and no served library has.
package X2;

public class f_2 {
    public f_2(G2.j_2 module, U_2 provider) {}
}
