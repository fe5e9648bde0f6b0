// Stand-in for UMP's OnConsentFormLoadSuccessListener (not served on Maven).
package consent;

import consentcore.LoadedForm;

public interface FormLoadListener {
    void onConsentInfoUpdated(LoadedForm form);
}
