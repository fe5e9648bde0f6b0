// Stand-in for a Crashlytics settings continuation holder (library internal named by NotificationWrapper; not served).
package T0;

public class e_2 {
    public Object A;
}
