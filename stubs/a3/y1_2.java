// Stand-in for Firebase Analytics measurement internal (event logger) (library internal named by NotificationWrapper; not served).
package a3;

public interface y1_2 {
    void logEvent(String appId, String name, android.os.Bundle params);
}
