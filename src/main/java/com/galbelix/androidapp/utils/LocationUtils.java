/*
 * Measures the distance between two coordinates and turns a distance in meters into a localized
 * label built from plural resources.
 */
package com.galbelix.androidapp.utils;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import java.text.DecimalFormat;

public class LocationUtils {

    /**
     * Builds two throwaway Location objects, whose provider strings are only labels, and returns
     * the distanceTo result in meters.
     */
    public static float distanceBetween(double pointLatitude1, double pointLongitude1, double pointLatitude2, double pointLongitude2) {
        Location location1 = new Location("point A");
        location1.setLatitude(pointLatitude1);
        location1.setLongitude(pointLongitude1);
        Location location2 = new Location("point B");
        location2.setLatitude(pointLatitude2);
        location2.setLongitude(pointLongitude2);
        return location1.distanceTo(location2);
    }

    @NonNull
    public static String labelDistance(@Nullable Context appContext, float distance, @PluralsRes int mAround_meter, @PluralsRes int mAround_km) {
        return labelDistance(appContext, distance, mAround_meter, mAround_km, 0);
    }

    /**
     * Below 1000, the meter plural gets truncated whole meters: 850.7 gives quantity 850 and
     * "850". From 1000 up, kilometers are truncated for the quantity but formatted with one
     * decimal: 1500 gives quantity 1 and "1.5", with the default locale's decimal separator. A
     * non-zero mAround wraps the text. A null context returns "".
     */
    @NonNull
    public static String labelDistance(@Nullable Context appContext, float distance, @PluralsRes int mAround_meter, @PluralsRes int mAround_km, @StringRes int mAround) {
        String aroundInfo = "";
        if (appContext != null) {
            String distanceString;
            DecimalFormat formatter = new DecimalFormat("#0.#");
            if (distance < 1000) {
                distanceString = appContext.getResources().getQuantityString(mAround_meter, (int) distance, formatter.format((int) distance));
            } else {
                float convertedDistance = distance / 1000;
                distanceString = appContext.getResources().getQuantityString(mAround_km, (int) convertedDistance, formatter.format(convertedDistance));
            }
            aroundInfo = (mAround != 0) ? appContext.getString(mAround, distanceString) : distanceString;
        }
        return aroundInfo;
    }
}
