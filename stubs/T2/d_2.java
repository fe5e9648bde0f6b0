// Stand-in for the AppSet service proxy: a library internal that NotificationWrapper names and no served library has.
package T2;

public class d_2 {
    public android.os.IBinder z;
}
