// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.library.components.remotelogger;

import android.util.Log;

import com.smartadserver.android.library.components.remotelogger.node.SASLogOpenMeasurementNode;

/** Logs locally (logcat) only; nothing is sent anywhere. */
public class SASRemoteLoggerManager {
    private static final String TAG = "SASRemoteLoggerManager";
    public final boolean debug;

    public SASRemoteLoggerManager(boolean debug) {
        this.debug = debug;
    }

    public void logOMInfo(String vendor, String scriptUrl, SASLogOpenMeasurementNode.ImplementationType type) {
        Log.d(TAG, "OM info " + vendor + " " + scriptUrl + " " + type);
    }

    public void logOMAPIError(Exception e, String vendor, String scriptUrl, SASLogOpenMeasurementNode.ImplementationType type) {
        Log.d(TAG, "OM error " + vendor + " " + scriptUrl + " " + type, e);
    }
}
