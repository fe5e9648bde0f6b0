// Stand-in for AndroidX core's WindowInsetsCompat implementation (library internal named by NotificationWrapper; not served).
package M;

public class y0_2 {
    public F.e_2 j() {
        return null;
    }

    public A0_2 c() {
        return null;
    }
}
