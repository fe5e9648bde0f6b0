// Stand-in for the AppSet client: a library internal that NotificationWrapper names and no served library has.
package T2;

public class b_2 extends K2.i_2 {
    public Object o() {
        return null;
    }
}
