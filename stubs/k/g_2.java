// Stand-in for Firebase Analytics measurement internal (log-event task) (library internal named by NotificationWrapper; not served).
package k;

public class g_2 implements Runnable {
    public g_2(Object owner, String appId, String name, android.os.Bundle params, int kind) {}

    public void run() {}
}
