// Stand-in for Google Mobile Ads SDK: not served here; only the members the app calls.
package com.google.ads.mediation.admob;

/** Only used as the key of network extras. */
public final class AdMobAdapter {
}
