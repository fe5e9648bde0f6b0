package countdown;

/** Told when a SaleCountdownTimer of a mode other than 0 finishes. */
public interface FinishCallback {
    void onFinished();
}
