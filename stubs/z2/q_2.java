// Stand-in for a Google Mobile Ads value: a library internal that NotificationWrapper names and no served library has.
package z2;

public class q_2 {
}
