// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (not served on Maven).
package adsclient;

public interface OnInitListener {
    void onInitializationComplete(Object status);
}
