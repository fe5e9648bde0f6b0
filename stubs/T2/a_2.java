// Stand-in for AppSet request parameters: a library internal that NotificationWrapper names and no served library has.
package T2;

public class a_2 {
    public static int a;
}
