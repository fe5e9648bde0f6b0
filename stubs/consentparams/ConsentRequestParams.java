// Stand-in for UMP's ConsentRequestParameters (not served on Maven).
package consentparams;

public final class ConsentRequestParams {
    public boolean tagForUnderAgeOfConsent;
    public String appId;
    public Object debugSettings;
}
