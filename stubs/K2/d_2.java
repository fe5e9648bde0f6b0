// Stand-in for a Play services client connection-result callback (library internal named by NotificationWrapper; not served).
package K2;

public interface d_2 {
    void dispatchEvent(H2.b_2 result);
}
