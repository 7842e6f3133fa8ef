// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.coresdk.util.logging;

import android.util.Log;

public class SCSLog {
    private static final SCSLog INSTANCE = new SCSLog();

    public static SCSLog getSharedInstance() {
        return INSTANCE;
    }

    public void logDebug(String tag, String message) {
        Log.d(tag, message);
    }
}
