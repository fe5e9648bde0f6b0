// Stand-in for a Dagger application module: a library internal that NotificationWrapper names and no served library has.
package G2;

public class j_2 {
    public j_2(android.app.Application application) {}
}
