// Stand-in for AppSet request parameters (library internal named by NotificationWrapper; not served).
package T2;

public class a_2 {
    public static int a;
}
