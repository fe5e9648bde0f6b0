// Stand-in for a task continuation (Crashlytics settings) (library internal named by NotificationWrapper; not served).
package f3;

public interface g_2 {
    f3.r_2 onAppSettings(Object settings);
}
