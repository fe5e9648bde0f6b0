/*
 * Common base of the app's screens: it applies the saved language to the base context, records the
 * created or resumed screen in a static field, and manages the ads. The interstitial lives in one
 * static field shared by every screen. onCreate starts a load when none is cached, and each show
 * takes the ad out of the field and starts loading the next one. Banners and native ads are
 * created per screen, and they are hidden instead of loaded while AppASController reports a
 * purchase.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.HighNativeCallback;

import adsdk.LoadError;
import adsdk.Request;
import adsdk.RequestBuilder;
import adsdk.ShowError;

import app.prefs.PreferenceHelper;

import com.example.mybeddesigns.AdsPlugin.AppASController;
import com.example.mybeddesigns.R;
import com.example.mybeddesigns.SplashScreenActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import fullscreen.ScreenContentCallback;

import java.util.Locale;

/**
 * Base of every screen: the shared ad state, the preference helper, the saved language, banners,
 * native ads and the interstitial.
 */
public class BaseAdActivity extends AppCompatActivity {
    public static BaseAdActivity activeActivity;
    /** One-shot permission for the app-open ad on the next return; cleared before leaving the app. */
    public static boolean bannersEnabled = true;
    public static boolean showInterstitial = true;
    /** Design-grid tap counter; reset when an app-open ad shows. */
    public static int activityCount;
    public static InterstitialAd interstitial;
    public final PreferenceHelper helper = new PreferenceHelper();
    public Context appContext;

    @Override
    protected void attachBaseContext(Context base) {
        // The language saved under "lang" holds after a restart.
        String lang = helper.getString(base, "lang", null);
        // An unset or empty value keeps the device language. Otherwise, for example "fr", the
        // default Locale and a copied configuration are both switched before the context is
        // wrapped.
        if (lang != null && !lang.isEmpty()) {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Configuration config = new Configuration(base.getResources().getConfiguration());
            config.setLocale(locale);
            base = base.createConfigurationContext(config);
        }
        // The possibly wrapped context must reach super, since resources resolve against whichever
        // context is attached here.
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here and again in onResume, so the field follows whichever screen was last created
        // or resumed.
        activeActivity = this;
        appContext = getApplicationContext();
        // The splash screen is left out, and a load only starts when no interstitial is cached and
        // no purchase is recorded.
        if (!(this instanceof SplashScreenActivity) && interstitial == null && !AppASController.inAppPurchased) {
            loadInterstitial(appContext);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeActivity = this;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public void logEvent(String screen) {
        Log.d("ScreenView", screen);
    }

    /** Banner in the screen's banner_container; hidden for a purchaser or when no ad loads. */
    public static void loadBanner(Activity activity) {
        final ViewGroup container = activity.findViewById(R.id.banner_container);
        if (container == null) return;
        if (AppASController.inAppPurchased) {
            container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        // Clearing first keeps a single AdView in the container when the banner is loaded again.
        container.removeAllViews();
        container.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() { container.setVisibility(View.VISIBLE); }

            @Override
            public void onAdFailedToLoad(LoadError error) { container.setVisibility(View.GONE); }
        });
        adView.b(new Request(new RequestBuilder(5)));
    }

    public void loadNativeAd(Context context, TemplateView templateView) {
        if (templateView == null) return;
        if (AppASController.inAppPurchased) {
            templateView.setVisibility(View.GONE);
            return;
        }
        Request request = new Request(new RequestBuilder(5));
        // The native ad uses the splash native unit; the template view and the request are handed
        // on to the callback.
        AppASController.loadNativeAd(context, getString(R.string.native_splash), request, new HighNativeCallback(this, templateView, context, request, 1));
    }

    public static void loadInterstitial(Context context) {
        InterstitialAd.load(context, context.getString(R.string.interstitial_ad_unit), new Request(new RequestBuilder(5)), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) { interstitial = ad; }

            @Override
            public void onAdFailedToLoad(LoadError error) { Log.d("Interstitial", "Failed: " + error.message); }
        });
    }

    private static void show(Activity activity, ScreenContentCallback callback) {
        // Callers must have checked that the field is not null. It is cleared before showing so
        // one loaded ad is never shown twice, and the reload then refills it for the next screen.
        InterstitialAd ad = interstitial;
        interstitial = null;
        ad.setFullScreenContentCallback(callback);
        ad.show(activity);
        loadInterstitial(activity.getApplicationContext());
    }

    /** Shows a loaded interstitial on entering a screen; nothing continues after it. */
    public void maybeShowInterstitial(Activity activity) {
        if (!AppASController.inAppPurchased && interstitial != null) {
            show(activity, new ScreenContentCallback() { });
        }
    }

    /** A short "loading ad" dialog, then the interstitial. Always ends in the callback, once. */
    public static void showInterstitialDialog(final BaseAdActivity activity, final ScreenContentCallback callback) {
        // With no ad to show, the callback fails at once with code 3, so callers can continue
        // without a dialog.
        if (AppASController.inAppPurchased || interstitial == null) {
            callback.onAdFailedToShow(new ShowError(3, "No interstitial loaded."));
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView text = new TextView(activity);
        text.setText("Loading Ad...");
        text.setPadding(48, 48, 48, 48);
        dialog.setContentView(text);
        // Not cancelable, so the user cannot dismiss it before the one-second delay ends.
        dialog.setCancelable(false);
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) dialog.dismiss();
            // Checked again after the delay, because another screen may have taken the shared ad
            // in the meantime.
            if (interstitial == null) callback.onAdFailedToShow(new ShowError(3, "No interstitial loaded."));
            else show(activity, callback);
        }, 1000);
    }
}
