// Stand-in for an In-App Messaging dismiss callback: a library internal that NotificationWrapper names and no served library has.
package F4;

public interface k_2 {
    void dismissInAppMessage();
}
