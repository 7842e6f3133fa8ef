// Stand-in for Prebid Mobile SDK: not served here; only the members the app calls.
package org.prebid.mobile;

public class TargetingParams {
    private static Boolean subjectToGDPR;
    private static String gdprConsentString, purposeConsents;

    public static void setSubjectToGDPR(Boolean value) { subjectToGDPR = value; }

    public static Boolean isSubjectToGDPR() { return subjectToGDPR; }

    public static void setGDPRConsentString(String value) { gdprConsentString = value; }

    public static String getGDPRConsentString() { return gdprConsentString; }

    public static void setPurposeConsents(String value) { purposeConsents = value; }

    public static String getPurposeConsents() { return purposeConsents; }
}
