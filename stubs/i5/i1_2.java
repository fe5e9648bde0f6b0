// Stand-in for a default-port lookup: a library internal that NotificationWrapper names and no served library has.
package i5;

public interface i1_2 {
    int getPort();
}
