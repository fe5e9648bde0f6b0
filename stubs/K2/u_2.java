// Stand-in for an analytics listener (library internal named by NotificationWrapper; not served).
package K2;

public class u_2 {
    public u_2(int kind, Object target) {}
}
