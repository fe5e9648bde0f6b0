// Stand-in for a Play services client connection-result callback: a library internal that NotificationWrapper names and no served library has.
package K2;

public interface d_2 {
    void dispatchEvent(H2.b_2 result);
}
