// Stand-in for the OM SDK (Smart AdServer copy): not served here; only the members the app calls.
package com.iab.omid.library.smartadserver;

import android.content.Context;

/** Activates locally; nothing is measured or sent. */
public final class Omid {
    private static boolean active;

    public static String getVersion() {
        return "1.2.15";
    }

    public static boolean activateWithOmidApiVersion(String version, Context context) {
        if (version == null || context == null) throw new IllegalArgumentException("version and context are required");
        active = true;
        return active;
    }
}
