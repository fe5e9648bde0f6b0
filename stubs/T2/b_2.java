// Stand-in for the AppSet client (library internal named by NotificationWrapper; not served).
package T2;

public class b_2 extends K2.i_2 {
    public Object o() {
        return null;
    }
}
