// Stand-in for Google ads consent SDK (com.google.ads.consent): not served here; only the members the app calls.
package com.google.ads.consent;

public enum ConsentStatus { UNKNOWN, NON_PERSONALIZED, PERSONALIZED }
