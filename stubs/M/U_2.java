// Stand-in for AndroidX core's ViewCompat: a library internal that NotificationWrapper names and no served library has.
package M;

public class U_2 {
    public static void b(android.view.View view, A0_2 insets) {}
}
