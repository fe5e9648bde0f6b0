// Stand-in for a Play services memory callback: a library internal that NotificationWrapper names and no served library has.
package K2;

public interface b_2 {
    void onLowMemory();

    void onTrimLevel(int level);
}
