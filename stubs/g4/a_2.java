// Stand-in for a Crashlytics analytics event receiver: a library internal that NotificationWrapper names and no served library has.
package g4;

public interface a_2 {
    void logCrashlyticsEvent(android.os.Bundle bundle);
}
