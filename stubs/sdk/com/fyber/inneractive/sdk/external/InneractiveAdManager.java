// Stand-in for Fyber Marketplace (Inneractive) SDK: not served here; only the members the app calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    private static String gdprConsentString;

    public static void setGdprConsentString(String consent) { gdprConsentString = consent; }
}
