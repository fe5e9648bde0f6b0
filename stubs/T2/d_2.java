// Stand-in for the AppSet service proxy (library internal named by NotificationWrapper; not served).
package T2;

public class d_2 {
    public android.os.IBinder z;
}
