// Stand-in for a listener registry: a library internal that NotificationWrapper names and no served library has.
package N3;

public interface a_2 {
}
