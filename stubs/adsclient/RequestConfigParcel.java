// Stand-in for Google Mobile Ads' parcel form of RequestConfiguration (not served on Maven).
package adsclient;

import adsapi.RequestConfig;

public final class RequestConfigParcel {
    public final RequestConfig config;

    public RequestConfigParcel(RequestConfig config) {
        this.config = config;
    }
}
