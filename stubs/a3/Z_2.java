// Stand-in for Firebase Analytics measurement internal (service source) (library internal named by NotificationWrapper; not served).
package a3;

public class Z_2 {
}
