// Stand-in for an unused source type: a library internal that NotificationWrapper names and no served library has.
package n4;

public class c_2 {
}
