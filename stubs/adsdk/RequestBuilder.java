// Stand-in for Google Mobile Ads' AdRequest.Builder (not served on Maven): holds the request parameters.
package adsdk;

import adrequest.RequestParams;

public final class RequestBuilder {
    public final RequestParams params = new RequestParams();

    /** The int is the SDK's builder kind; the stand-in ignores it. */
    public RequestBuilder(int kind) {
    }
}
