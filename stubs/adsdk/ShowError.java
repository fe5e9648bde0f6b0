// Stand-in for Google Mobile Ads' AdError (not served on Maven): a code and a message.
package adsdk;

public class ShowError {
    public final int code;
    public final String message;

    public ShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
