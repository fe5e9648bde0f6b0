// Stand-in for a connection with a scheme (library internal named by NotificationWrapper; not served).
package j5;

public class i_2 {
    public int g;
}
