// Stand-in for GameAnalytics SDK: not served here; only the members the app calls.
package com.gameanalytics.sdk;

import android.app.Activity;

import com.gameanalytics.sdk.state.GAState;

/** Keeps session and dimension state locally; events are recorded and sent nowhere. */
public class GameAnalytics {
    public static void setEnabledManualSessionHandling(boolean enabled) {}

    public static void setEnabledVerboseLog(boolean enabled) {}

    public static void configureBuild(String build) {}

    public static void configureAvailableResourceCurrencies(String... currencies) {}

    public static void configureAvailableResourceItemTypes(String... itemTypes) {}

    public static void configureAvailableCustomDimensions01(String... values) {}

    public static void configureAvailableCustomDimensions02(String... values) {}

    public static void configureAvailableCustomDimensions03(String... values) {}

    public static void initialize(Activity activity, String gameKey, String secretKey) {
        GAState.initialized = true;
    }

    public static void startSession() {
        if (GAState.initialized) GAState.sessionStarted = true;
    }

    public static void endSession() {
        GAState.sessionStarted = false;
    }

    public static void setCustomDimension01(String value) { GAState.dimension01 = value; }

    public static void setCustomDimension02(String value) { GAState.dimension02 = value; }

    public static void setCustomDimension03(String value) { GAState.dimension03 = value; }

    public static void addDesignEvent(String eventId) {}

    public static void addDesignEvent(String eventId, double value) {}

    public static void addProgressionEvent(GAProgressionStatus status, String progression01, String progression02, String progression03) {}

    public static void addProgressionEvent(GAProgressionStatus status, String progression01, String progression02, String progression03, double score) {}

    public static void addResourceEvent(GAResourceFlowType flowType, String currency, int amount, String itemType, String itemId) {}

    public static void addBusinessEvent(String currency, int amount, String itemType, String itemId, String cartType) {}

    public static void addBusinessEvent(String currency, int amount, String itemType, String itemId, String cartType,
                                        String receipt, String store, String signature) {}
}
