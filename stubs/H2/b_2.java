// Stand-in for a Play services ConnectionResult: a library internal that NotificationWrapper names and no served library has.
package H2;

public class b_2 {
    public int A;
}
