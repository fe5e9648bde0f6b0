// Stand-in for Google Mobile Ads' RequestConfiguration (not served on Maven): -1 = tag not set.
package adsapi;

public final class RequestConfig {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
