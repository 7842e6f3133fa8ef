// Stand-in for GameAnalytics SDK: not served here; only the members the app calls.
package com.gameanalytics.sdk;

public enum GAResourceFlowType { Undefined, Source, Sink }
