/*
 * Handles the second and third steps of the native-ad fallback chain started by
 * HighNativeCallback. Modes come in pairs: 1 and any value above 2 are the medium step, whose
 * parent is the HighNativeCallback. Modes 0 and 2 are the final step, whose parent is the medium
 * NativeSingleCallback, so they reach the HighNativeCallback through parent.parent. For example, a
 * mode-0 high failure creates (high, 1), and that callback's failure creates (itself, 0); the
 * mode-3 chain runs (high, 3) then (itself, 2). Any success binds the ad into the high callback's
 * template view and shows it with the placeholder. A final-step failure only reveals the
 * placeholder.
 */
package ads;

import app.ads.BaseAdActivity;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.example.mybeddesigns.AdsPlugin.AppASController;
import com.example.mybeddesigns.R;
import com.google.android.gms.ads.nativead.NativeAd;

import adsdk.LoadError;

import nativeads.NativeLoadListener;

public final class NativeSingleCallback extends NativeLoadListener {
    public final int mode;
    /**
     * Its runtime type depends on mode: HighNativeCallback for the medium modes, and
     * NativeSingleCallback for modes 0 and 2.
     */
    public final NativeLoadListener parent;

    public NativeSingleCallback(NativeLoadListener parent, int mode) {
        this.mode = mode;
        this.parent = parent;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        String message = error.message;
        int mode = this.mode;
        NativeLoadListener parent = this.parent;
        switch (mode) {
            case 0:
            {
                Log.e("889_NativeAd_Single", "Failed Normal Native: " + message);
                // The final step goes up two levels to reach the placeholder and starts no further
                // request.
                View view = ((HighNativeCallback) ((NativeSingleCallback) parent).parent).placeholder;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 1:
            {
                Log.e("889_NativeAd_Single", "Failed Medium Native: " + message);
                HighNativeCallback highCallback = (HighNativeCallback) parent;
                // The medium step reuses the high callback's context and Request for the final
                // attempt.
                Context context = highCallback.context;
                String text = context.getString(R.string.Native_Small_floor_admin);
                // Passing this lets the final callback walk up through this object to the
                // HighNativeCallback.
                NativeSingleCallback next = new NativeSingleCallback(this, 0);
                AppASController.loadNativeAd(context, text, highCallback.request, next);
                return;
            }
            case 2:
            {
                Log.e("889_NativeAd_Single", "Failed Normal Native: " + message);
                View view = ((HighNativeCallback) ((NativeSingleCallback) parent).parent).placeholder;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
            default:
            {
                Log.e("889_NativeAd_Single", "Failed Medium Native: " + message);
                HighNativeCallback highCallback = (HighNativeCallback) parent;
                Context context = highCallback.context;
                // The unit id comes from the owner's activeActivity, so owner must be a
                // BaseAdActivity, but the load still uses the high callback's context.
                String text = ((BaseAdActivity) highCallback.owner).activeActivity.getString(R.string.Native_Small_floor_admin);
                // Mode 2 pairs with this branch, just as mode 0 pairs with mode 1.
                NativeSingleCallback next = new NativeSingleCallback(this, 2);
                AppASController.loadNativeAd(context, text, highCallback.request, next);
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(NativeAd nativeAd) {
        int mode = this.mode;
        NativeLoadListener parent = this.parent;
        switch (mode) {
            case 0:
            {
                Log.d("889_NativeAd_Single", "Normal Native loaded");
                // The parent is the medium callback, and its parent holds the template view the ad
                // goes into.
                NativeSingleCallback single = (NativeSingleCallback) parent;
                ((HighNativeCallback) single.parent).templateView.setNativeAd(nativeAd);
                NativeLoadListener target;
                // holder and target both point to the same HighNativeCallback.
                NativeLoadListener holder = target = single.parent;
                ((HighNativeCallback) target).templateView.setVisibility(View.VISIBLE);
                View view = ((HighNativeCallback) holder).placeholder;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 1:
            {
                Log.d("889_NativeAd_Single", "Medium Native loaded");
                // In the medium modes the parent is the HighNativeCallback itself, so only one
                // cast is needed.
                HighNativeCallback highCallback = (HighNativeCallback) parent;
                highCallback.templateView.setNativeAd(nativeAd);
                highCallback.templateView.setVisibility(View.VISIBLE);
                View view = highCallback.placeholder;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 2:
            {
                Log.d("889_NativeAd_Single", "Normal Native loaded");
                NativeSingleCallback single = (NativeSingleCallback) parent;
                ((HighNativeCallback) single.parent).templateView.setNativeAd(nativeAd);
                NativeLoadListener target;
                NativeLoadListener holder = target = single.parent;
                ((HighNativeCallback) target).templateView.setVisibility(View.VISIBLE);
                View view = ((HighNativeCallback) holder).placeholder;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
            default:
            {
                Log.d("889_NativeAd_Single", "Medium Native loaded");
                HighNativeCallback highCallback = (HighNativeCallback) parent;
                highCallback.templateView.setNativeAd(nativeAd);
                highCallback.templateView.setVisibility(View.VISIBLE);
                View view = highCallback.placeholder;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
