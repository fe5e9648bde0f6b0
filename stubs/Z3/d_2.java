// Stand-in for an analytics connector: a library internal that NotificationWrapper names and no served library has.
package Z3;

public class d_2 {
    public void f(String origin, String name, android.os.Bundle params) {}
}
