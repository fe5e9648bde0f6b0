// Stand-in for a Dagger provider (library internal named by NotificationWrapper; not served).
package X2;

public class A_2 {
    public static Object j;
}
