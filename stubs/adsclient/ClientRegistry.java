// Stand-in for Google Mobile Ads' client registry (not served on Maven).
package adsclient;

import android.support.v4.media.b_2;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final b_2 clientApi = new b_2();
}
