// Stand-in for a registered listener: a library internal that NotificationWrapper names and no served library has.
package m1;

public class k_2 {
}
