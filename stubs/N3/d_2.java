// Stand-in for a listener registration callback (library internal named by NotificationWrapper; not served).
package N3;

public interface d_2 {
    void registerListener(m1.k_2 listener);
}
