package tv.melsadex.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebSettings;

public class DeviceUtility {
    private static String userAgent;

    /** The default web view user agent, else the system http agent; computed once. */
    public static synchronized String getDeviceUserAgent(Context context) {
        if (userAgent == null) {
            try {
                userAgent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                        ? WebSettings.getDefaultUserAgent(context)
                        : System.getProperty("http.agent", "Android " + Build.VERSION.RELEASE);
            } catch (RuntimeException e) {
                userAgent = System.getProperty("http.agent", "Android " + Build.VERSION.RELEASE);
            }
        }
        return userAgent;
    }

    /** "tablet" for large screens, else "phone". */
    public static String getAppDeviceFamily(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "tablet" : "phone";
    }
}
