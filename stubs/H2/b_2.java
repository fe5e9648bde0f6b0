// Stand-in for a Play services ConnectionResult (library internal named by NotificationWrapper; not served).
package H2;

public class b_2 {
    public int A;
}
