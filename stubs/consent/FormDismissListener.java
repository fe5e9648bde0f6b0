// Stand-in for UMP's OnConsentFormDismissedListener (not served on Maven); the same shape serves
// the info-update success (null), the update failure and the form-load failure.
package consent;

import consentmodel.ConsentError;

public interface FormDismissListener {
    void runStep(ConsentError error);
}
