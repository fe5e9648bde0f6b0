// Stand-in for Google Mobile Ads' AdRequest builder parameters (not served on Maven): the HTTP timeout.
package adrequest;

public final class RequestParams {
    public int timeoutMillis = 60000;
}
