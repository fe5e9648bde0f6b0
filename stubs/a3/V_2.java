// Stand-in for Firebase Analytics measurement internal (preferences) (library internal named by NotificationWrapper; not served).
package a3;

public class V_2 {
    public BoolPref M;
    public LongPref Q;
    public LongPref R;
    public StringPref W;

    public boolean A(long time) {
        return false;
    }

    public interface BoolPref {
        void a(boolean value);

        boolean b();
    }

    public interface LongPref {
        void b(long value);
    }

    public interface StringPref {
        String e();
    }
}
