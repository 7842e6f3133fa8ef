// Build constants the Android build would generate for this app; only the fields the code reads.
package com.galbelix.archibien;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.galbelix.androidapp";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean IS_STAGING = false;
    public static final String COUNTRY = "BRAZIL";
}
