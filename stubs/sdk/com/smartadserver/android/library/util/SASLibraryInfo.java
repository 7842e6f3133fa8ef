// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.library.util;

public class SASLibraryInfo {
    private static final SASLibraryInfo INSTANCE = new SASLibraryInfo();

    public static SASLibraryInfo getSharedInstance() {
        return INSTANCE;
    }

    public String getVersion() {
        return "0";
    }
}
