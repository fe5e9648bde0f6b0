// Stand-in for a Play services AppSet remote call: a library internal that NotificationWrapper names and no served library has.
package J2;

public interface j_2 {
    void requestAppSetId(K2.i_2 client, Object callback);
}
