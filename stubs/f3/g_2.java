// Stand-in for a task continuation (Crashlytics settings): a library internal that NotificationWrapper names and no served library has.
package f3;

public interface g_2 {
    f3.r_2 onAppSettings(Object settings);
}
