// Stand-in for Google Mobile Ads' built AdRequest data (not served on Maven): the timeout it was built with.
package adsclient;

public final class RequestData {
    public final int timeoutMillis;

    public RequestData(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
