// Stand-in for a function interface (library internal named by NotificationWrapper; not served).
package n3;

public interface a_2 {
    Object apply(Object value);
}
