package app.review;

import app.logging.TaggedLogger;

/**
 * Shared logger instance tagged {@code PhoneskyVerificationUtils}.
 */
public abstract class ReviewLog {

    /**
     * The logger is built once at class load and shared by every caller.
     */
    public static final TaggedLogger logger = new TaggedLogger("PhoneskyVerificationUtils", 4);
}
