// Stand-in for the In-App Messaging analytics connector (library internal named by NotificationWrapper; not served).
package L4;

public class b_2 {
    public Object c;
    public Connector a;

    public interface Connector {
        Object a(String origin, K2.u_2 listener);
    }
}
