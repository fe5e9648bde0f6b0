// Stand-in for an unused source type (library internal named by NotificationWrapper; not served).
package n4;

public class c_2 {
}
