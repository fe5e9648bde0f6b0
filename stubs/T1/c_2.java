// Stand-in for a Dagger component holder: a library internal that NotificationWrapper names and no served library has.
package T1;

public class c_2 {
    public c_2(int kind, Object target) {}
}
