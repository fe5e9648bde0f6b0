/*
 * Runs one step of the splash-screen consent flow after a consent event. Mode 0 handles the first
 * result: it logs any error and reloads the consent form if one is cached. When ads may be
 * requested, it also styles the splash native template, requests a high-floor native ad for users
 * without the purchase, and starts the app-open load with a one-second timeout runnable. Any other
 * mode runs after a shown form is dismissed and only loads the form again through
 * ConsentFormCallback. Together the two classes keep offering the form while the status stays 2.
 */
package ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;

import com.example.mybeddesigns.AdsPlugin.AppASController;
import com.example.mybeddesigns.AdsPlugin.AppOpenASManager;
import com.example.mybeddesigns.R;
import com.example.mybeddesigns.SplashScreenActivity;
import com.google.android.ads.nativetemplates.TemplateView;

import adrequest.RequestParams;

import adsdk.Request;
import adsdk.RequestBuilder;

import consent.FormDismissListener;
import consent.PrivacyOptionsStatus;

import consentcore.ConsentComponents;
import consentcore.ConsentState;
import consentcore.FormLoader;
import consentcore.LazyProvider;

import consentmodel.ConsentError;

import listeners.IndexedListener;

import templates.TemplateStyle;

public final class ConsentStepListener implements FormDismissListener {
    /**
     * 0 for the first consent result, and any other value for the step after a shown form is
     * dismissed.
     */
    public final int mode;
    public final AppOpenASManager manager;
    public final ConsentState consent;
    public final Activity activity;

    public ConsentStepListener(AppOpenASManager manager, ConsentState consent, Activity activity, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.consent = consent;
        this.activity = activity;
    }

    /**
     * info carries the consent error and may be null, which mode 0 checks before logging its
     * fields.
     */
    public final void runStep(ConsentError info) {
        int mode = this.mode;
        Activity activity = this.activity;
        ConsentState consent = this.consent;
        AppOpenASManager manager = this.manager;
        manager.getClass();
        switch (mode) {
            case 0:
            {
                if (info != null) {
                    Log.d("TAGSplashConsentDi_", info.code + ": " + info.message);
                }
                // The form is reloaded only when the form cache currently holds a form reference.
                if (consent.formCache.formRef.get() != null) {
                    ConsentFormCallback formCallback = new ConsentFormCallback(manager, consent, activity);
                    IndexedListener listener = new IndexedListener(9);
                    ((FormLoader) ((LazyProvider) ConsentComponents.of(activity).formLoaderProvider).get()).load(formCallback, listener);
                }
                Log.d("TAGSplashConsentDi_", "phase 1 - " + info);
                StringBuilder builder = new StringBuilder("phase 2 - ").append(consent.getConsentStatus()).append(" = ")
                        .append(consent.formCache.formRef.get() != null).append(" = ");
                // The value is read under the consent lock; when it is false, the privacy-options
                // status is logged as UNKNOWN instead of read from preferences.
                boolean required;
                synchronized (consent.lock) {
                    required = consent.infoLoaded;
                }
                // PrivacyOptionsStatus.valueOf throws IllegalArgumentException if the stored
                // string is not one of the enum constant names.
                Log.d("TAGSplashConsentDi_", builder.append(!required ? PrivacyOptionsStatus.UNKNOWN : PrivacyOptionsStatus.valueOf(consent.storage.prefs.getString("privacy_options_requirement_status", "UNKNOWN"))).append(" = ").append(consent.canRequestAds()).toString());
                // Nothing is loaded unless consent allows ad requests; in that case the step ends
                // after logging.
                if (consent.canRequestAds()) {
                    SplashScreenActivity splashActivity = manager.splashActivity;
                    TemplateView view = (TemplateView) splashActivity.findViewById(R.id.adUnifiedFloor);
                    TemplateStyle styles = new TemplateStyle();
                    // The template background is styled even for purchasers, although only
                    // non-purchasers request an ad into it.
                    styles.background = new ColorDrawable(Color.parseColor("#e6e6e6"));
                    view.setStyles(styles);
                    if (!AppASController.inAppPurchased) {
                        RequestBuilder requestBuilder = new RequestBuilder(5);
                        ((RequestParams) requestBuilder.params).timeoutMillis = 6000;
                        Request request = new Request(requestBuilder);
                        // The manager becomes the owner of a mode-0 HighNativeCallback, whose
                        // failure path never reads the owner.
                        AppASController.loadNativeAd(splashActivity, splashActivity.getString(R.string.native_splash), request, new HighNativeCallback(manager, view, splashActivity, request, 0));
                    }
                    Handler handler = manager.handler;
                    // Without a handler, both the timeout runnable and the app-open load are
                    // skipped; otherwise the runnable fires 1000 ms after posting.
                    if (handler != null) {
                        handler.postDelayed(manager.timeoutRunnable, 1000L);
                        manager.loadAd();
                    }
                }
                return;
            }
            default:
            {
                // The first call's result is discarded; the second call supplies the logged value.
                consent.getConsentStatus();
                Log.d("TAGSplashConsentDi_", "phase 3 - " + consent.getConsentStatus());
                ConsentFormCallback formCallback = new ConsentFormCallback(manager, consent, activity);
                IndexedListener listener = new IndexedListener(9);
                ((FormLoader) ((LazyProvider) ConsentComponents.of(activity).formLoaderProvider).get()).load(formCallback, listener);
                return;
            }
        }
    }
}
