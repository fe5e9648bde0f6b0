// Stand-in for AndroidX core's Insets (library internal named by NotificationWrapper; not served).
package F;

public class e_2 {
    public static final e_2 e = new e_2();
}
