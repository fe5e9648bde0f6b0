// Stand-in for an In-App Messaging analytics subscriber: a library internal that NotificationWrapper names and no served library has.
package r5;

public interface f_2 {
    void subscribeAnalytics(B5.i_2 emitter);
}
