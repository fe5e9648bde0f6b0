// Stand-in for a Crashlytics settings continuation holder: a library internal that NotificationWrapper names and no served library has.
package T0;

public class e_2 {
    public Object A;
}
