// Stand-in for Dailymotion Android player SDK: not served here; only the members the app calls.
package com.dailymotion.android.player.sdk;

import android.content.Context;

/** Keeps the consent string; there is no player to hand it to here. */
public class TCF2Handler {
    private String consentString;

    public void loadConsentString(Context context, String consent) {
        consentString = consent;
    }
}
