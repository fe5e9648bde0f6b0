// Stand-in for Google Mobile Ads' adapter-init-complete listener (not served on Maven).
package adsclient;

public final class InitCompleteListener {
    public final MobileAdsState state;

    public InitCompleteListener(MobileAdsState state) {
        this.state = state;
    }
}
