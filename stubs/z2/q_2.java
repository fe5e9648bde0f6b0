// Stand-in for a Google Mobile Ads value (library internal named by NotificationWrapper; not served).
package z2;

public class q_2 {
}
