// Stand-in for Firebase Analytics measurement internal (event logging client): a library internal that NotificationWrapper names and no served library has.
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
