// Stand-in for AndroidX core's ViewCompat (library internal named by NotificationWrapper; not served).
package M;

public class U_2 {
    public static void b(android.view.View view, A0_2 insets) {}
}
