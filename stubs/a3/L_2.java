// Stand-in for Firebase Analytics measurement internal (logger): a library internal that NotificationWrapper names and no served library has.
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
