package app.review;

/** Parcel write flags, read by ReviewServiceProxy. */
public final class ParcelHelper {
    public static int flags;

    private ParcelHelper() {
    }
}
