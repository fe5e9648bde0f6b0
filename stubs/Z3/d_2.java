// Stand-in for an analytics connector (library internal named by NotificationWrapper; not served).
package Z3;

public class d_2 {
    public void f(String origin, String name, android.os.Bundle params) {}
}
