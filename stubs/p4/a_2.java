// Stand-in for Crashlytics settings (library internal named by NotificationWrapper; not served).
package p4;

public class a_2 {
}
