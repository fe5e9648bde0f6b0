// Stand-in for the AppSet callback binder: a library internal that NotificationWrapper names and no served library has.
package T2;

public class g_2 extends android.os.Binder {
    public g_2(f3.i_2 source) {}
}
