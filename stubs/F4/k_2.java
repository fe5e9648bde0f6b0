// Stand-in for an In-App Messaging dismiss callback (library internal named by NotificationWrapper; not served).
package F4;

public interface k_2 {
    void dismissInAppMessage();
}
