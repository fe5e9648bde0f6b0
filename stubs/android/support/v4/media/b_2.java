// Stand-in for Google Mobile Ads' client API handle (not served on Maven).
package android.support.v4.media;

public final class b_2 {
}
