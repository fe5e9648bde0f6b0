package app.notification;

/**
 * Provider handed to the component built by NotificationWrapper.createComponent; it keeps only its
 * role tag.
 */
public final class g_2 {
    public final int type;

    public g_2(int type, int unused) {
        this.type = type;
    }
}
