// Stand-in for a Dagger provider (library internal named by NotificationWrapper; not served).
package X2;

public class a_2 {
    public a_2(U_2 first, f_2 factory, U_2 second) {}
}
