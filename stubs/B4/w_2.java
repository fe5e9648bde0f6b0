// Stand-in for the In-App Messaging dismiss type (library internal named by NotificationWrapper; not served).
package B4;

public enum w_2 {
    AUTO
}
