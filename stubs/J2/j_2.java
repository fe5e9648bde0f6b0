// Stand-in for a Play services AppSet remote call (library internal named by NotificationWrapper; not served).
package J2;

public interface j_2 {
    void requestAppSetId(K2.i_2 client, Object callback);
}
