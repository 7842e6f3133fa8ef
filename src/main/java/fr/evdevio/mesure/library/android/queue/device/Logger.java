package fr.evdevio.mesure.library.android.queue.device;

import android.util.Log;

/** Library log, off until setLog(true). */
public class Logger {
    public static final String TAG = "Estat";
    private static volatile boolean enabled;

    public static void setLog(boolean enable) {
        enabled = enable;
    }

    public static void debug(String message) {
        if (enabled) Log.d(TAG, message);
    }

    public static void info(String message) {
        if (enabled) Log.i(TAG, message);
    }

    public static void verbose(String message) {
        if (enabled) Log.v(TAG, message);
    }
}
