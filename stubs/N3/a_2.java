// Stand-in for a listener registry (library internal named by NotificationWrapper; not served).
package N3;

public interface a_2 {
}
