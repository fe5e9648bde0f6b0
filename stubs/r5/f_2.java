// Stand-in for an In-App Messaging analytics subscriber (library internal named by NotificationWrapper; not served).
package r5;

public interface f_2 {
    void subscribeAnalytics(B5.i_2 emitter);
}
