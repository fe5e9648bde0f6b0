// Stand-in for a Dagger application module (library internal named by NotificationWrapper; not served).
package G2;

public class j_2 {
    public j_2(android.app.Application application) {}
}
