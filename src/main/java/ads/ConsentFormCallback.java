/*
 * Receives a loaded consent form and shows it only while the consent status is 2. It passes a
 * ConsentStepListener in mode 1, so dismissing the form loads the form again and this callback
 * runs once more. The two constructors differ only in argument order.
 */
package ads;

import android.app.Activity;

import com.example.mybeddesigns.AdsPlugin.AppOpenASManager;

import consent.FormLoadListener;

import consentcore.ConsentState;
import consentcore.LoadedForm;

public final class ConsentFormCallback implements FormLoadListener {
    public final AppOpenASManager manager;
    public final ConsentState consent;
    public final Activity activity;

    public ConsentFormCallback(AppOpenASManager manager, ConsentState consent, Activity activity) {
        this.manager = manager;
        this.consent = consent;
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdated(LoadedForm info) {
        AppOpenASManager manager = this.manager;
        // getClass() has no effect here except throwing NullPointerException when manager is null.
        manager.getClass();
        ConsentState consent = this.consent;
        // Status 2: consent is still required, so the form is shown
        if (consent.getConsentStatus() == 2) {
            Activity activity = this.activity;
            info.show(activity, new ConsentStepListener(manager, consent, activity, 1));
        }
    }

    public ConsentFormCallback(AppOpenASManager manager, Activity activity, ConsentState consent) {
        this.manager = manager;
        this.activity = activity;
        this.consent = consent;
    }
}
