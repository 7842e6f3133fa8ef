// Stand-in for Ogury SDK: not served here; only the members the app calls.
package com.ogury.cm;

public class OguryChoiceManagerExternal {
    public static class TcfV2 {
        private static String consent;
        private static Integer[] nonIabVendorsAccepted;

        public static void setConsent(String iabString, Integer[] nonIabVendorIdsAccepted) {
            consent = iabString;
            nonIabVendorsAccepted = nonIabVendorIdsAccepted;
        }
    }
}
