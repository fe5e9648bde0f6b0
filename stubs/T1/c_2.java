// Stand-in for a Dagger component holder (library internal named by NotificationWrapper; not served).
package T1;

public class c_2 {
    public c_2(int kind, Object target) {}
}
