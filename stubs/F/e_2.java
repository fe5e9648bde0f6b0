// Stand-in for AndroidX core's Insets: a library internal that NotificationWrapper names and no served library has.
package F;

public class e_2 {
    public static final e_2 e = new e_2();
}
