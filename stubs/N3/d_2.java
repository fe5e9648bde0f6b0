// Stand-in for a listener registration callback: a library internal that NotificationWrapper names and no served library has.
package N3;

public interface d_2 {
    void registerListener(m1.k_2 listener);
}
