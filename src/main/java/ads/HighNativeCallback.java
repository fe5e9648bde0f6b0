/*
 * Native-ad load callback for the first ("high") request of a fallback chain. On success it binds
 * the ad into the template view, makes it visible and reveals the placeholder if there is one. On
 * failure it starts the next request with a NativeSingleCallback whose mode sets up the further
 * fallbacks. Mode 0 resolves the next ad unit id from the context, while other modes read it from
 * the owner's activeActivity. Because the only constructor sets placeholder to null, the
 * placeholder checks are skipped for instances built here.
 */
package ads;

import app.ads.BaseAdActivity;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.example.mybeddesigns.AdsPlugin.AppASController;
import com.example.mybeddesigns.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import adsdk.LoadError;
import adsdk.Request;

import nativeads.NativeLoadListener;

public final class HighNativeCallback extends NativeLoadListener {
    public final int mode;
    /**
     * Read only outside mode 0, where it must be a BaseAdActivity; in mode 0 it can be any object.
     */
    public final Object owner;
    public final TemplateView templateView;
    public final View placeholder;
    public final Context context;
    /**
     * Kept so the fallback requests reuse the same Request.
     */
    public final Request request;

    public HighNativeCallback(Object owner, TemplateView view, Context context, Request request, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.templateView = view;
        this.placeholder = null;
        this.context = context;
        this.request = request;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        String message = error.message;
        int mode = this.mode;
        Request request = this.request;
        Context context = this.context;
        switch (mode) {
            case 0:
            {
                Log.e("889_NativeAd_Single", "Failed High Native: " + message);
                // Mode 1 makes NativeSingleCallback the medium step, and its own failure starts
                // the final step in mode 0.
                AppASController.loadNativeAd(context, context.getString(R.string.Native_Small), request, new NativeSingleCallback(this, 1));
                return;
            }
            default:
            {
                Log.e("889_NativeAd_Single", "Failed High Native: " + message);
                // Mode 3 lands in NativeSingleCallback's default branch, which on failure starts
                // the final step in mode 2.
                AppASController.loadNativeAd(context, ((BaseAdActivity) owner).activeActivity.getString(R.string.Native_Small), request, new NativeSingleCallback(this, 3));
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(NativeAd nativeAd) {
        int mode = this.mode;
        View view = placeholder;
        TemplateView adView = templateView;
        // Both branches are the same apart from being chosen by mode.
        switch (mode) {
            case 0:
            {
                Log.d("889_NativeAd_Single", "High Native loaded");
                // The ad is bound before the view is made visible.
                adView.setNativeAd(nativeAd);
                adView.setVisibility(View.VISIBLE);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
            default:
            {
                Log.d("889_NativeAd_Single", "High Native loaded");
                adView.setNativeAd(nativeAd);
                adView.setVisibility(View.VISIBLE);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
