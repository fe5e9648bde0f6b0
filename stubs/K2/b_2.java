// Stand-in for a Play services memory callback (library internal named by NotificationWrapper; not served).
package K2;

public interface b_2 {
    void onLowMemory();

    void onTrimLevel(int level);
}
