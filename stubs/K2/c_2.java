// Stand-in for a Play services connection-failed listener (library internal named by NotificationWrapper; not served).
package K2;

public interface c_2 {
    void c0(H2.b_2 result);
}
