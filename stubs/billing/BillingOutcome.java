// Stand-in for Play Billing's BillingResult (Play Billing is not served here): a response code and
// a debug message.
package billing;

public final class BillingOutcome {
    public static final int OK = 0, USER_CANCELED = 1, ITEM_NOT_OWNED = 8;
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
