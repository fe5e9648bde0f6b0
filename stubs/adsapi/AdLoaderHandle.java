// Stand-in for Google Mobile Ads' AdLoader (not served on Maven): a context and its loader.
package adsapi;

import android.content.Context;

import adsclient.FallbackLoader;

public final class AdLoaderHandle {
    public final Context context;
    public final FallbackLoader loader;

    public AdLoaderHandle(Context context, FallbackLoader loader) {
        this.context = context;
        this.loader = loader;
    }
}
