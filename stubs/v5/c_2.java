// Stand-in for a marker interface: a library internal that NotificationWrapper names and no served library has.
package v5;

public interface c_2 {
}
