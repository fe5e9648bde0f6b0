// Stand-in for a measurement event listener (library internal named by NotificationWrapper; not served).
package a4;

public class c_2 {
}
