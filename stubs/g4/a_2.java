// Stand-in for a Crashlytics analytics event receiver (library internal named by NotificationWrapper; not served).
package g4;

public interface a_2 {
    void logCrashlyticsEvent(android.os.Bundle bundle);
}
