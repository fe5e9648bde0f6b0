// Stand-in for a function interface: a library internal that NotificationWrapper names and no served library has.
package n3;

public interface a_2 {
    Object apply(Object value);
}
