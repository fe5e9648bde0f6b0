// Stand-in for a registered listener (library internal named by NotificationWrapper; not served).
package m1;

public class k_2 {
}
