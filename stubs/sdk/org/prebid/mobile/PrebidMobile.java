// Stand-in for Prebid Mobile SDK: not served here; only the members the app calls.
package org.prebid.mobile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

/** Initializes locally; no Prebid server is contacted here. */
public class PrebidMobile {
    private static String accountId = "";
    private static Host host = Host.RUBICON;
    private static int timeoutMillis = 2000;
    private static boolean initialized;

    public static void setPrebidServerAccountId(String id) { accountId = id; }

    public static String getPrebidServerAccountId() { return accountId; }

    public static void setPrebidServerHost(Host value) { host = value; }

    public static Host getPrebidServerHost() { return host; }

    public static void setTimeoutMillis(int millis) { timeoutMillis = millis; }

    public static int getTimeoutMillis() { return timeoutMillis; }

    public static boolean isSdkInitialized() { return initialized; }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) listener.onInitializationComplete(InitializationStatus.SUCCEEDED);
        });
    }
}
