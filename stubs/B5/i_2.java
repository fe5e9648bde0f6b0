// Stand-in for an event emitter: a library internal that NotificationWrapper names and no served library has.
package B5;

public interface i_2 {
}
