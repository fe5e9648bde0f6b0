// Stand-in for the Play review client's error-code names (inlined library internals): only the
// code -1 (no Play Store) is used.
package reviewerrors;

import java.util.HashMap;

public final class ErrorCodeNames {
    public static final HashMap names = new HashMap();
    public static final HashMap anchors = new HashMap();

    static {
        names.put(-1, "Play Store app is either not installed or not the official version");
        anchors.put(-1, "PLAY_STORE_NOT_FOUND");
    }

    private ErrorCodeNames() {
    }
}
