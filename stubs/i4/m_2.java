// Stand-in for the Crashlytics controller (library internal named by NotificationWrapper; not served).
package i4;

public class m_2 {
    public Reporter m;
    public Worker e;
    public f3.i_2 q;

    public static void a(m_2 controller) {}

    public interface Reporter {
        void r(Object first, Object second);
    }

    public static class Worker {
        public Object a;
    }
}
