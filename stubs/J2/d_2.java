// Stand-in for a Play services memory listener: a library internal that NotificationWrapper names and no served library has.
package J2;

public class d_2 {
    public void W() {}

    public void U(int level) {}
}
