// Stand-in for a Play services client: a library internal that NotificationWrapper names and no served library has.
package K2;

public class i_2 {
}
