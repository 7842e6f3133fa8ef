package tv.melsadex.sdk.util;

import android.os.Build;

public class CompatibilityUtils {
    /** The SDK needs Android 4.1 (API 16) or later. */
    public static boolean isCompatible() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
