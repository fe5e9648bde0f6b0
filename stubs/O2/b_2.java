// Stand-in for a clock: a library internal that NotificationWrapper names and no served library has.
package O2;

public class b_2 {
}
