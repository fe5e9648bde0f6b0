// Stand-in for Firebase Analytics measurement internal (logger) (library internal named by NotificationWrapper; not served).
package a3;

public class L_2 {
    public Channel F;
    public Channel N;

    public boolean D(int level) {
        return false;
    }

    public interface Channel {
        void b(Object value, String msg);

        void c(String msg);
    }
}
