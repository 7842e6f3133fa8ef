package tv.melsadex.logger;

import android.util.Log;

/** SDK console log, tagged "Melsadex/<tag>". */
public class ConsoleLog {
    public static boolean enabled = true;

    private static String tag(String tag) {
        return "Melsadex/" + tag;
    }

    public static void v(String tag, String message) {
        if (enabled) Log.v(tag(tag), String.valueOf(message));
    }

    public static void d(String tag, String message) {
        if (enabled) Log.d(tag(tag), String.valueOf(message));
    }

    public static void i(String tag, String message) {
        if (enabled) Log.i(tag(tag), String.valueOf(message));
    }

    public static void w(String tag, String message) {
        if (enabled) Log.w(tag(tag), String.valueOf(message));
    }

    public static void e(String tag, String message) {
        if (enabled) Log.e(tag(tag), String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable error) {
        if (enabled) Log.e(tag(tag), String.valueOf(message), error);
    }
}
