// Stand-in for an event emitter (library internal named by NotificationWrapper; not served).
package B5;

public interface i_2 {
}
