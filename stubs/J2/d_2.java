// Stand-in for a Play services memory listener (library internal named by NotificationWrapper; not served).
package J2;

public class d_2 {
    public void W() {}

    public void U(int level) {}
}
