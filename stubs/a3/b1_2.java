// Stand-in for Firebase Analytics measurement internal (session manager) (library internal named by NotificationWrapper; not served).
package a3;

public class b1_2 {
    public Object A;

    public void u() {}

    public void F() {}

    public V_2 s() {
        return null;
    }

    public Object d() {
        return null;
    }

    public L_2 g() {
        return null;
    }

    public EventLogger y() {
        return null;
    }

    public SessionEnder v() {
        return null;
    }

    public interface EventLogger {
        void Q(String origin, String name, Object value, long time);

        void F(long time, android.os.Bundle params, String origin, String name);
    }

    public interface SessionEnder {
        void H();
    }
}
