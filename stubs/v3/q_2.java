// Stand-in for Material's NavigationMenuPresenter: a library internal that NotificationWrapper names and no served library has.
package v3;

public class q_2 {
    public int Y;
    public android.view.ViewGroup A;
    public boolean W;
    public android.view.View z;
}
