// Stand-in for Firebase Analytics measurement internal (event logger): a library internal that NotificationWrapper names and no served library has.
package a3;

public interface y1_2 {
    void logEvent(String appId, String name, android.os.Bundle params);
}
