// Stand-in for a task completion source: a library internal that NotificationWrapper names and no served library has.
package f3;

public class i_2 {
    public void d(Object result) {}
}
