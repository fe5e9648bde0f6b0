// Stand-in for Firebase Analytics measurement internal (log-event task): a library internal that NotificationWrapper names and no served library has.
package k;

public class g_2 implements Runnable {
    public g_2(Object owner, String appId, String name, android.os.Bundle params, int kind) {}

    public void run() {}
}
