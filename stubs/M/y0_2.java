// Stand-in for AndroidX core's WindowInsetsCompat implementation: a library internal that NotificationWrapper names and no served library has.
package M;

public class y0_2 {
    public F.e_2 j() {
        return null;
    }

    public A0_2 c() {
        return null;
    }
}
