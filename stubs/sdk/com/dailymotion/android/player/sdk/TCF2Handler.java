// Stand-in for the Dailymotion player SDK: not served here; only the members the app calls.
package com.dailymotion.android.player.sdk;

import android.content.Context;

/** Keeps the IAB TCF v2 consent string in the app's default preferences, where players read it. */
public class TCF2Handler {
    public void loadConsentString(Context context, String consent) {
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString("IABTCF_TCString", consent).apply();
    }
}
