// Stand-in for UMP's PrivacyOptionsRequirementStatus (not served on Maven).
package consent;

public enum PrivacyOptionsStatus {
    UNKNOWN, NOT_REQUIRED, REQUIRED
}
