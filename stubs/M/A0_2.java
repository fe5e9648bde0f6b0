// Stand-in for AndroidX core's WindowInsetsCompat (library internal named by NotificationWrapper; not served).
package M;

public class A0_2 {
    public y0_2 a;

    public int a() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public int c() {
        return 0;
    }

    public int d() {
        return 0;
    }
}
