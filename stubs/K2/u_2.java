// Stand-in for an analytics listener: a library internal that NotificationWrapper names and no served library has.
package K2;

public class u_2 {
    public u_2(int kind, Object target) {}
}
