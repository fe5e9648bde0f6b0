// Stand-in for Google Mobile Ads' LoadAdError (not served on Maven). Also holds the stand-ins' one
// test switch: forceNoFill, set only by tests, makes every ad load answer noFill().
package adsdk;

public final class LoadError extends ShowError {
    /** Test switch: when true every ad load (native, banner, app-open, interstitial) fails with no fill. */
    public static boolean forceNoFill = false;

    public LoadError(int code, String message) {
        super(code, message);
    }

    /** Code 3: the request was fine but no ad was returned. */
    public static LoadError noFill() {
        return new LoadError(3, "No fill.");
    }
}
