// Stand-in for a connection with a scheme: a library internal that NotificationWrapper names and no served library has.
package j5;

public class i_2 {
    public int g;
}
