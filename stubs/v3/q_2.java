// Stand-in for Material's NavigationMenuPresenter (library internal named by NotificationWrapper; not served).
package v3;

public class q_2 {
    public int Y;
    public android.view.ViewGroup A;
    public boolean W;
    public android.view.View z;
}
