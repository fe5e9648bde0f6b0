// Stand-in for a clock (library internal named by NotificationWrapper; not served).
package O2;

public class b_2 {
}
