// Stand-in for an ads HTTP-log setting: a library internal that NotificationWrapper names and no served library has.
package t2;

public class f_2 {
    public static Object b;
}
