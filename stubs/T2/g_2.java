// Stand-in for the AppSet callback binder (library internal named by NotificationWrapper; not served).
package T2;

public class g_2 extends android.os.Binder {
    public g_2(f3.i_2 source) {}
}
