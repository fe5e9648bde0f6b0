// Stand-in for the In-App Messaging dismiss type: a library internal that NotificationWrapper names and no served library has.
package B4;

public enum w_2 {
    AUTO
}
