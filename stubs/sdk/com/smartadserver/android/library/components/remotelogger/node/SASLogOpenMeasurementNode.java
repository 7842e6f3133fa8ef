// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.library.components.remotelogger.node;

public class SASLogOpenMeasurementNode {
    public enum ImplementationType { NATIVE, WEBVIEW }
}
