// Stand-in for a marker interface (library internal named by NotificationWrapper; not served).
package v5;

public interface c_2 {
}
