// Stand-in for GameAnalytics SDK: not served here; only the members the app calls.
package com.gameanalytics.sdk.state;

public class GAState {
    public static boolean initialized, sessionStarted;
    public static String dimension01, dimension02, dimension03;

    public static boolean isInitialized() { return initialized; }

    public static boolean sessionIsStarted() { return sessionStarted; }

    public static String getDimension01() { return dimension01; }

    public static String getDimension02() { return dimension02; }

    public static String getDimension03() { return dimension03; }
}
