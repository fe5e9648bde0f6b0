// Stand-in for In-App Messaging display callbacks (library internal named by NotificationWrapper; not served).
package B4;

public interface y_2 {
}
