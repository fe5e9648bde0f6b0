// Stand-in for a task completion source (library internal named by NotificationWrapper; not served).
package f3;

public class i_2 {
    public void d(Object result) {}
}
