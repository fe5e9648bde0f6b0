// Stand-in for a default-port lookup (library internal named by NotificationWrapper; not served).
package i5;

public interface i1_2 {
    int getPort();
}
