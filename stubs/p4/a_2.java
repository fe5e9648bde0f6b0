// Stand-in for Crashlytics settings: a library internal that NotificationWrapper names and no served library has.
package p4;

public class a_2 {
}
