// Stand-in for an ads HTTP-log setting (library internal named by NotificationWrapper; not served).
package t2;

public class f_2 {
    public static Object b;
}
