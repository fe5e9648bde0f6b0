// Stand-in for a Play services connection-failed listener: a library internal that NotificationWrapper names and no served library has.
package K2;

public interface c_2 {
    void c0(H2.b_2 result);
}
