// Stand-in for Firebase Analytics measurement internal (event logging client) (library internal named by NotificationWrapper; not served).
package a3;

public class n1_2 {
    public h0_2 K;

    public Scheduler o() {
        return null;
    }

    public interface Scheduler {
        void E(Runnable task);
    }
}
