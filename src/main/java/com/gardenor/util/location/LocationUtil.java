package com.gardenor.util.location;

import android.content.Context;
import android.location.LocationManager;

/** Location helpers; written from their callers. */
public class LocationUtil {
    /** Whether the device's GPS location provider is on. */
    public static boolean isGPSActivated(Context context) {
        LocationManager lm = context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
