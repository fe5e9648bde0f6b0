// Stand-in for Google Mobile Ads' AdRequest (not served on Maven): the built request, holding its data.
package adsdk;

import adsclient.RequestData;

public final class Request {
    public final RequestData data;

    public Request(RequestBuilder builder) {
        this.data = new RequestData(builder.params.timeoutMillis);
    }
}
