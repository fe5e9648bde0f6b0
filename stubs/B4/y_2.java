// Stand-in for In-App Messaging display callbacks: a library internal that NotificationWrapper names and no served library has.
package B4;

public interface y_2 {
}
