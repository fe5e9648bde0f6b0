// Stand-in for a Dagger provider: a library internal that NotificationWrapper names and no served library has.
package X2;

public interface U_2 {
}
