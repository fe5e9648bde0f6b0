// Stand-in for a Play services client (library internal named by NotificationWrapper; not served).
package K2;

public class i_2 {
}
