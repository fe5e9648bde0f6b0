// Stand-in for a Dagger provider (library internal named by NotificationWrapper; not served).
package X2;

public interface U_2 {
}
